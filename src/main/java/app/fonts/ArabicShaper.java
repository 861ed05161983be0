/*
 * Four rewriters, each of which runs a fixed chain of String.replace calls over its input and
 * returns the result. The class has no fields and none of the methods calls another, so each
 * result depends only on the argument. Every call replaces all literal occurrences of one
 * character, and each call works on the output of the call before it. Characters with no rule pass
 * through unchanged.
 */
package app.fonts;

/**
 * Arabic text shaping and transformation utilities.
 */
public class ArabicShaper {

	public String stretchWithDiacritics(String newText) {
		// Each character is targeted once, and no character that a rule inserts is the target of a
		// later rule in this method. Reordering these lines therefore leaves the result unchanged.
		// A new rule whose target appears in an earlier output would break that.
		newText = newText.replace("\u0643", "\u0643\u064f\u0640\u064f");
		newText = newText.replace("\u0628", "\u0628\u0640\u064c\u0640\u064c\u064c\u0640\u064c\u064c\u064c\u0640\u064c\u064c\u0640\u064c");
		newText = newText.replace("\u0627", "\u0622");
		newText = newText.replace("\u062a", "\u062a\u0640\u064c\u0640\u064c\u064c\u0640");
		newText = newText.replace("\u062b", "\u062b\u064f");
		// This rule puts a plain ASCII comma inside the inserted sequence, so the output can
		// contain commas that the input lacked. Several later rules do the same.
		newText = newText.replace("\u062c", "\u062c\u0640,\u0640");
		newText = newText.replace("\u062d", "\u062d\u0640\u064b\u0640\u064b\u064b\u0640\u064b\u064b\u064b\u0640\u064b\u064b\u0640\u064b\u0640");
		newText = newText.replace("\u062e", "\u0681\u0640\u064c\u064c\u0640\u064c\u064c");
		newText = newText.replace("\u0633", "\u069b\u0640,\u0640");
		newText = newText.replace("\u0634", "\u0634\u064f\u0640\u064f\u0640\u064f\u064f\u0640\u064f");
		newText = newText.replace("\u0635", "\u0635\u064f\u0640,\u0640");
		newText = newText.replace("\u0636", ",\u0636\u0640,");
		newText = newText.replace("\u0637", "\u0637\u064f\u0640\u064c\u0640\u064c\u064c\u0640\u064c");
		newText = newText.replace("\u0638", "\u0638\u064b");
		newText = newText.replace("\u0639", "\u0639\u064c\u0640\u0650\u0640\u0650\u0650\u0640\u0650\u0640");
		newText = newText.replace("\u063a", "\u063a\u064d\u0640\u064f\u0640\u064f\u064f\u0640\u064f\u064f\u064f\u0640\u064f\u064f\u064f\u064f\u0640\u064f\u064f\u064f\u0640\u064f\u064f\u0640\u064f");
		newText = newText.replace("\u0641", "\u0641\u064f\u0640,\u0640");
		newText = newText.replace("\u0642", "\u0642\u064c\u0640,\u0640");
		newText = newText.replace("\u0644", "\u0644\u064f\u0640\u0650\u0640\u0650\u0650\u0640\u0650\u0650\u0650\u0640\u0650\u0650\u0640\u0650\u0640");
		newText = newText.replace("\u0645", "\u0645\u0640\u0652\u0640\u0652\u0652\u0640\u0652");
		newText = newText.replace("\u0646", "\u0646\u0640\u0650\u0650\u0640\u0650\u0640");
		// This is a one-for-one swap, so the length of the text stays the same for this character,
		// unlike the rules that append characters.
		newText = newText.replace("\u0647", "\ufba9");
		newText = newText.replace("\u0648", "\u0648\u064f");
		newText = newText.replace("\u062f", "\u068a");
		newText = newText.replace("\u064a", "\u064a");
		newText = newText.replace("\u0630", "\u068f");
		newText = newText.replace("\u0632", "\u0692\u064d");
		newText = newText.replace("\u0649", "\ufbaf");
		newText = newText.replace(" ", " ");
		return newText;
	}

	public String addShortVowels(String newText) {
		newText = newText.replace("\u0627", "\u0622");
		newText = newText.replace("\u0628", "\u0628\u064f");
		newText = newText.replace("\u062a", "\u062a\u0652");
		newText = newText.replace("\u062b", "\u062b\u064f");
		newText = newText.replace("\u062c", "\u062c");
		newText = newText.replace("\u062d", "\u062d");
		newText = newText.replace("\u062e", "\u0681");
		newText = newText.replace("\u062f", "\u068a");
		newText = newText.replace("\u0630", "\u068f");
		newText = newText.replace("\u0632", "\u0692\u064d");
		newText = newText.replace("\u0633", "\u069b");
		newText = newText.replace("\u0634", "\u0634\u064f");
		newText = newText.replace("\u0635", "\u0635\u064b");
		// This is the one rule here that adds three characters around the letter, so this
		// character grows from 1 to 4 chars.
		newText = newText.replace("\u0636", ",\u0636\u0640,");
		newText = newText.replace("\u0637", "\u0637\u064f");
		newText = newText.replace("\u0638", "\u0638\u064b");
		newText = newText.replace("\u0639", "\u0639\u064c");
		newText = newText.replace("\u063a", "\u063a\u064d");
		newText = newText.replace("\u0641", "\u0641\u064f");
		newText = newText.replace("\u0642", "\u0642\u064c");
		newText = newText.replace("\u0643", "\u06aa");
		newText = newText.replace("\u0644", "\u0644\u064f");
		newText = newText.replace("\u0645", "\u0645\u0652");
		newText = newText.replace("\u0646", "\u0646\u0652");
		newText = newText.replace("\u0647", "\ufba9");
		newText = newText.replace("\u0648", "\u0648\u064f");
		newText = newText.replace("\u064a", "\u064a\u064f");
		newText = newText.replace("\u0649", "\ufbaf");
		newText = newText.replace(" ", " ");
		return newText;
	}

	public String addCombiningMarks(String newText) {
		newText = newText.replace("\u0627", "\u0622\u0360");
		newText = newText.replace("\u0628", "\u0628\u0360");
		newText = newText.replace("\u062a", "\u062a\u0360");
		newText = newText.replace("\u062b", "\u062b\u0360");
		newText = newText.replace("\u062c", "\u062c\u0360");
		newText = newText.replace("\u062d", "\u062d");
		newText = newText.replace("\u062e", "\u062e\u0360");
		newText = newText.replace("\u062f", "\u062f\u0360");
		newText = newText.replace("\u0630", "\u0630\u0360");
		newText = newText.replace("\u0632", "\u0632\u0360");
		newText = newText.replace("\u0633", "\u0633\u0360");
		newText = newText.replace("\u0634", "\u0634\u0360");
		newText = newText.replace("\u0635", "\u0635\u0360");
		newText = newText.replace("\u0636", "\u0636\u0360");
		newText = newText.replace("\u0637", "\u0637\u0360");
		newText = newText.replace("\u0638", "\u0638\u0360");
		newText = newText.replace("\u0639", "\u0639\u0360");
		newText = newText.replace("\u063a", "\u063a\u0360");
		newText = newText.replace("\u0641", "\u0641\u0360");
		newText = newText.replace("\u0642", "\u0642\u0360");
		newText = newText.replace("\u0643", "\u06af\u0360");
		newText = newText.replace("\u0644", "\u0644\u0360");
		newText = newText.replace("\u0645", "\u0645\u0360");
		newText = newText.replace("\u0646", "\u0646\u0360");
		newText = newText.replace("\u0647", "\u0647\u0360");
		newText = newText.replace("\u0648", "\u0648\u0360");
		newText = newText.replace("\u064a", "\u064a\u0360");
		newText = newText.replace("\u0649", "\u06d2\u0360");
		newText = newText.replace(" ", " ");
		return newText;
	}

	public String addOrnaments(String newText) {
		// One character becomes two different ones, so each occurrence adds one char of length
		// even though no ornament is appended.
		newText = newText.replace("\u0627", "\u0622\u0625");
		newText = newText.replace("\u0628", "\u0628\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u062a", "\u062a\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u062b", "\u062b\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u062c", "\u062c");
		newText = newText.replace("\u062d", "\u062d\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u062e", "\u062e\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u062f", "\u062f");
		newText = newText.replace("\u0630", "\u0630");
		newText = newText.replace("\u0632", "\u0632");
		newText = newText.replace("\u0633", "\u0633");
		newText = newText.replace("\u0634", "\u0634");
		newText = newText.replace("\u0635", "\u0635");
		newText = newText.replace("\u0637", "\u0637\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0638", "\u0638\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0639", "\u0639");
		newText = newText.replace("\u063a", "\u063a\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0641", "\u0641");
		newText = newText.replace("\u0642", "\u0642\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0643", "\u06af\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0644", "\u0644");
		newText = newText.replace("\u0645", "\u0645\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0646", "\u0646");
		newText = newText.replace("\u0647", "\u0647\u0640\u2665\u0328\u0325\u032c\u0329");
		newText = newText.replace("\u0648", "\u0648");
		newText = newText.replace("\u064a", "\u064a");
		newText = newText.replace("\u0649", "\u06d2");
		newText = newText.replace(" ", " ");
		return newText;
	}

}
