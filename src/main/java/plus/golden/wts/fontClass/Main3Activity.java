/*
 * Restyles Arabic text in an input field and shares it, optionally with a picked image. onCreate
 * binds the views, creates an ArabicShaper and an ActionHelper, wires four click listeners that
 * each receive the activity, fills the input from the intent's "text" extra and posts an
 * ActivityCharCounter. The context menu offers four ArabicShaper transforms, and
 * onContextItemSelected applies the chosen one to whatever the input holds. onActivityResult turns
 * the image returned for request code 1 into a bitmap shown in imageResult and keeps its Uri. The
 * share option attaches that Uri when it is set.
 */
package plus.golden.wts.fontClass;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.messages.ui.ActionHelper;
import app.fonts.ArabicShaper;
import app.fonts.ClearImageDialogListener;
import app.fonts.ContextMenuClickListener;
import app.fonts.ConvertClickListener;
import app.fonts.ImageClickListener;
import app.fonts.NoOpDialogListener;
import app.fonts.SearchClickListener;
import app.fonts.ActivityCharCounter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import plus.golden.wts.R;

public class Main3Activity extends AppCompatActivity {

    public TextView longText;
    public EditText textInput;
    public ImageView facebookButton;
    public ImageView fontImageButton;
    public ImageView copyButton;
    public ImageView imageButton;
    public String inputText;
    public ArabicShaper fontConverter;
    public int fontType = 0;
    public ActionHelper actionHelper;
    public Bitmap bitmap;

    /**
     * Null until an image result arrives, and set back to null if that image cannot be opened. The
     * share option checks it to decide between a text-only share and an image share.
     */
    public Uri imageUri;
    public ImageView imageResult;
    public String sharedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        actionHelper = new ActionHelper();
        longText = findViewById(R.id.longText);
        textInput = findViewById(R.id.textlode);
        facebookButton = findViewById(R.id.fecb1);
        imageButton = findViewById(R.id.image1);
        copyButton = findViewById(R.id.copy1);
        fontImageButton = findViewById(R.id.fountimage);
        fontConverter = new ArabicShaper();
        imageResult = findViewById(R.id.imageResult);

        facebookButton.setOnClickListener(new ConvertClickListener(this));
        fontImageButton.setOnClickListener(new ContextMenuClickListener(this));
        copyButton.setOnClickListener(new SearchClickListener(this));
        imageButton.setOnClickListener(new ImageClickListener(this));
        Intent intent = getIntent();
        // A missing "text" extra gives null, and setText treats null as empty, so the field simply
        // starts blank.
        textInput.setText(intent.getStringExtra("text"));
        Handler handler = new Handler();
        // Runs before anything else already queued on the main thread. The counter gets the
        // handler too.
        handler.postAtFrontOfQueue(new ActivityCharCounter(this, handler));

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        getMenuInflater().inflate(R.menu.fontslist, menu);
        menu.setHeaderTitle("اختر نوع النص");


        // Each entry's title is the same sample word passed through the transform that entry
        // applies, so the menu shows a preview of each style.
        final MenuItem fontFlaws = menu.findItem(R.id.fount1);
        fontFlaws.setTitle(fontConverter.stretchWithDiacritics("خطوط"));

        final MenuItem fontFlawsShortVowels = menu.findItem(R.id.fount2);
        fontFlawsShortVowels.setTitle(fontConverter.addShortVowels("خطوط"));

        final MenuItem fontFlawOrnaments = menu.findItem(R.id.fount3);
        fontFlawOrnaments.setTitle(fontConverter.addOrnaments("خطوط"));

        final MenuItem fontFlawCombiningMarks = menu.findItem(R.id.fount4);
        fontFlawCombiningMarks.setTitle(fontConverter.addCombiningMarks("خطوط"));

        // Check the menu entry for the current font type
        // Type 0 matches no case, so all entries stay unchecked.
        switch (fontType) {
            case 1:
                fontFlaws.setChecked(true);
                break;
            case 2:
                fontFlawsShortVowels.setChecked(true);
                break;
            case 3:
                fontFlaws.setChecked(true);
                break;
            case 4:
                fontFlawsShortVowels.setChecked(true);
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Reads the text when an item is chosen, so the transform uses the latest edits. The
        // result replaces the input, so choosing twice applies a transform to already transformed
        // text.
        this.inputText = this.textInput.getText().toString();
        switch (item.getItemId()) {
            case R.id.fount1:
                this.textInput.setText(fontConverter.stretchWithDiacritics(this.inputText));
                return true;
            case R.id.fount2:
                this.textInput.setText(fontConverter.addShortVowels(this.inputText));
                return true;
            case R.id.fount3:
                this.textInput.setText(fontConverter.addOrnaments(this.inputText));
                return true;
            case R.id.fount4:
                this.textInput.setText(fontConverter.addCombiningMarks(this.inputText));
                return true;
        }
        // Items other than the four style entries go to the superclass, which decides whether the
        // selection was handled.
        return super.onContextItemSelected(item);
    }
    /**
     * Asks for confirmation first. Only the positive button hands the activity to
     * ClearImageDialogListener.
     */
    public void deleteImage(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("مسح الصورة");
        builder.setMessage("هل تريد مسح الصورة");
        builder.setPositiveButton("نعم", new ClearImageDialogListener(this));

        builder.setNegativeButton("لا", new NoOpDialogListener(this));

        builder.create().show();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. Any other code or a cancelled
        // pick leaves imageUri and the shown image unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            this.imageUri = data.getData();
            InputStream stream = null;
            try {
                stream = getContentResolver().openInputStream(this.imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // An image that can't be read is not shared either.
                this.imageUri = null;
            }
            // When opening failed, stream is null, decodeStream returns null and the image view is
            // cleared.
            this.bitmap = BitmapFactory.decodeStream(stream);
            this.imageResult.setImageBitmap(this.bitmap);
            try {
                // Only a stream that was actually opened needs closing.
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shertext, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.sherMassge) {
            this.sharedText = this.textInput.getText().toString();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            if(this.imageUri!=null){
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM,this.imageUri);
            }

            intent.putExtra(Intent.EXTRA_TEXT, this.sharedText);
            startActivity(Intent.createChooser(intent, "Share Via"));
        }
        // The share branch also falls through here, so the return value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

}
