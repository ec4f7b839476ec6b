package app.editor.listener;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.pritazo.topcam.R;
import com.pritazo.topcam.activity.ImageEditActivity;
import com.xiaopo.flying.sticker.AddStickerTask;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

/**
 * Adds the typed text as a new centred sticker. Empty or blank text falls back to the app name.
 */
public class TextStickerClickListener implements View.OnClickListener {

    public final ImageEditActivity activity;

    public TextStickerClickListener(final ImageEditActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        ImageEditActivity.setupTextStickerIcons(activity);
        activity.textStickerFrame.setVisibility(View.GONE);
        TextSticker textSticker = new TextSticker(activity);

        if (activity.editText.getText().toString().trim().length() > 0) {
            textSticker.text = activity.editText.getText().toString();
        } else {
            textSticker.text = activity.getString(R.string.app_name);
        }


        // A null currentFont means no font was picked, so the default asset font1.ttf is used.
        if (activity.currentFont != null) {
            Log.e("font name", activity.currentFont);
            textSticker.textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.currentFont));
        } else {
            textSticker.textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font1.ttf"));
        }
        // A textColor of 0 is treated as "no colour chosen" and becomes black. Since 0 is also
        // fully transparent black, picking it gives the same result.
        if (activity.textColor != 0) {
            Log.e("color code", String.valueOf(activity.textColor));
            textSticker.textPaint.setColor(activity.textColor);
        } else {
            textSticker.textPaint.setColor(Color.BLACK);
        }

        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        // Runs after the text, typeface, colour and alignment are set, so it works with the final
        // values.
        textSticker.resizeText();

        StickerView stickerView = activity.stickerView;
        // Add the sticker now if the view is laid out, otherwise once it is
        if (ViewCompat.isLaidOut(stickerView)) {
            stickerView.addSticker(textSticker, 1);
        } else {
            stickerView.post(new AddStickerTask(stickerView, textSticker, 1));
        }
    }
}
