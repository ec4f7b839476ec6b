/*
 * Rebuilds the sticker being edited from the text box. On click it hides the text frame, sets up
 * the sticker icons and builds a centred TextSticker from the EditText's text, currentFont and
 * textColor. It then swaps this sticker in for the one the StickerView is handling. When no
 * sticker is being handled, the new sticker is built and then dropped, and nothing on screen
 * changes.
 */
package app.editor.listener;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.pritazo.topcam.activity.ImageEditActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class TextConfirmClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;
    /**
     * Only written to the log; the sticker takes its text from editText.
     */
    public final String text;
    public final EditText editText;

    public TextConfirmClickListener(final ImageEditActivity activity, String text, EditText editText) {
        this.activity = activity;
        this.text = text;
        this.editText = editText;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.textStickerFrame.setVisibility(View.GONE);
        ImageEditActivity.setupTextStickerIcons(activity);
        TextSticker textSticker = new TextSticker(activity);

        Log.e("Heree text", text);
        // Blank or whitespace-only input gets the fixed text below; any other input is used
        // untrimmed, e.g. "  hi " keeps its spaces.
        if (editText.getText().toString().trim().length() > 0) {
            textSticker.text = editText.getText().toString();
        } else {
            textSticker.text = "Photodemo";
        }

        // currentFont is the asset path stored by a font pick; when it is null, the font1.ttf
        // asset is used instead.
        if (activity.currentFont != null) {
            Log.e("font name", activity.currentFont);
            textSticker.textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.currentFont));
        } else {
            textSticker.textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font1.ttf"));
        }
        // A textColor of 0 means black, as with a new sticker.
        if (activity.textColor != 0) {
            Log.e("color code", String.valueOf(activity.textColor));
            textSticker.textPaint.setColor(activity.textColor);
        } else {
            textSticker.textPaint.setColor(Color.BLACK);
        }

        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        // Called after the text, typeface, colour and alignment are set, so the resize works on
        // the final values.
        textSticker.resizeText();
        StickerView stickerView = activity.stickerView;
        // Replace the currently handled sticker, keeping its matrix and state
        if (stickerView.handlingSticker != null) {
            // Copying the matrix keeps the old sticker's placement, scale and rotation on screen.
            textSticker.matrix.set(stickerView.handlingSticker.matrix);
            Sticker stickerLast = stickerView.handlingSticker;
            textSticker.flippedVertically = stickerLast.flippedVertically;
            textSticker.flippedHorizontally = stickerLast.flippedHorizontally;
            // Setting at the old index swaps the sticker in place, keeping its slot in the
            // stickers list; this relies on the handled sticker being in that list.
            int index = stickerView.stickers.indexOf(stickerLast);
            stickerView.stickers.set(index, textSticker);
            stickerView.handlingSticker = textSticker;
            // Asks the view to redraw so the replaced sticker shows.
            stickerView.invalidate();
        }
    }
}
