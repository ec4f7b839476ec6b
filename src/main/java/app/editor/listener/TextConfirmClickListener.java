package app.editor.listener;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.pritazo.topcam.activity.ImageEditActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Swaps the selected sticker for a new text sticker built from the edit field.
 */
public class TextConfirmClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;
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
        // Blank input falls back to the fixed text "Photodemo".
        if (editText.getText().toString().trim().length() > 0) {
            textSticker.q = editText.getText().toString();
        } else {
            textSticker.q = "Photodemo";
        }

        if (activity.currentText != null) {
            Log.e("font name", activity.currentText);
            Typeface myFont = Typeface.createFromAsset(activity.getAssets(), activity.currentText);
            textSticker.m.setTypeface(myFont);
        } else {
            Typeface myFont = Typeface.createFromAsset(activity.getAssets(), "font1.ttf");
            textSticker.m.setTypeface(myFont);
        }
        // A fontIndex of 0 means black, as with a new sticker.
        if (activity.fontIndex != 0) {
            Log.e("color code", String.valueOf(activity.fontIndex));
            textSticker.m.setColor(activity.fontIndex);
        } else {
            int color = Color.parseColor("#000000");
            textSticker.m.setColor(color);
        }

        textSticker.p = Layout.Alignment.ALIGN_CENTER;
        textSticker.l();
        StickerView stickerView = activity.stickerView;
        // Replace the currently handled sticker, keeping its matrix and state
        if (stickerView.y != null) {
            stickerView.getWidth();
            stickerView.getHeight();
            // Copying the old matrix keeps its position, rotation and scale.
            Matrix matrix = stickerView.y.g;
            textSticker.g.set(matrix);
            Sticker stickerLast = stickerView.y;
            textSticker.i = stickerLast.i;
            textSticker.h = stickerLast.h;
            // Reusing the same index keeps the sticker's stacking order.
            int replace_index = stickerView.e_4.indexOf(stickerLast);
            stickerView.e_4.set(replace_index, textSticker);
            stickerView.y = textSticker;
            stickerView.invalidate();
        }
    }
}
