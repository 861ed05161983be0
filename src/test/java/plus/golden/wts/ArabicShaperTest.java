/*
 * Checks the four ArabicShaper styles: one fixed input for each style, with its expected output,
 * and then that text with no Arabic letters comes back unchanged from every style.
 */
package plus.golden.wts;

import static org.junit.Assert.assertEquals;

import app.fonts.ArabicShaper;

import org.junit.Test;

/** The decorator's four styles. */
public class ArabicShaperTest {
    ArabicShaper shaper = new ArabicShaper();

    @Test
    public void eachStyleRewritesItsLetters() {
        assertEquals("\u0622\u0634\u064f\u0640\u064f\u0640\u064f\u064f\u0640\u064f", shaper.stretchWithDiacritics("\u0627\u0634"));
        assertEquals("\u06aa\u062a\u0652\u0628\u064f", shaper.addShortVowels("\u0643\u062a\u0628"));
        assertEquals("\u062c\u0360\u062f\u0360", shaper.addCombiningMarks("\u062c\u062f"));
        assertEquals("\u062c\u0622\u0625", shaper.addOrnaments("\u062c\u0627"));
    }

    @Test
    public void textWithoutArabicPassesThrough() {
        // Latin letters, a space and digits, so a rewrite of any non-Arabic character would fail
        // the equality.
        String latin = "abc 123";
        assertEquals(latin, shaper.stretchWithDiacritics(latin));
        assertEquals(latin, shaper.addShortVowels(latin));
        assertEquals(latin, shaper.addCombiningMarks(latin));
        assertEquals(latin, shaper.addOrnaments(latin));
    }
}
