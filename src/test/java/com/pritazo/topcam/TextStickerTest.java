/*
 * Robolectric tests of the editor's text-sticker panel: opening it, picking a font row and a
 * colour, then pressing ok or close and checking the sticker that lands on stickerView. pickRed
 * drives the colour dialog through the stub ColorPickerView. In that stub's flower wheel, the
 * outer ring at angle zero, the wheel's right edge, is pure red. The last test first adds an image
 * sticker, then uses the flip and edit handles at mapped corners. It shows that editing replaces a
 * text sticker at the same list index, with the same matrix and flip.
 */
package com.pritazo.topcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.pritazo.topcam.activity.ImageEditActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.color.picker.FontAdapter;

/**
 * Native graphics so text and sticker bounds come from real measuring and drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    /** Opens the colour dialog through the tab, touches the wheel's right edge (red) and presses a button. */
    static void pickRed(ImageEditActivity editor, int button) {
        // The colour tab opens an AlertDialog, and the latest shown dialog is taken to be that
        // one.
        editor.colorPanel.performClick();
        Taps.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is found by appcompat's alert title id because the dialog is an appcompat
        // AlertDialog.
        assertEquals("Choose color", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ColorPickerView wheel = Taps.find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // A down and an up at one point, two pixels inside the right edge and halfway down.
        // ACTION_DOWN alone selects the circle nearest that point.
        Taps.drag(wheel, wheel.getWidth() - 2, wheel.getHeight() / 2f, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        // textColor is already red before any button is pressed. The tests then expect the button
        // to decide whether the field takes the colour.
        assertEquals(Color.RED, editor.textColor);
        dialog.getButton(button).performClick();
        Taps.settle();
    }

    @Test
    public void addsATextStickerInThePickedFontAndColour() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("text.png", 60, 40, Taps.RED, Taps.BLUE));
        editor.textPanel.performClick();
        Taps.settle();
        // The panel shows at once with a font list, an empty field and black text.
        assertEquals(View.VISIBLE, editor.textStickerFrame.getVisibility());
        assertTrue(editor.textRecycler.getAdapter() instanceof FontAdapter);
        assertEquals("Enter text here...", editor.editText.getHint().toString());
        assertEquals("", editor.editText.getText().toString());
        assertEquals(Color.BLACK, editor.editText.getCurrentTextColor());

        editor.fontPanel.performClick();
        // The font tab shows its label in colorAccent.
        assertEquals(editor.getResources().getColor(R.color.colorAccent), editor.fontLabel.getCurrentTextColor());
        Taps.tapRow(editor.textRecycler, 4);
        // Tapping row 4 sets currentFont to the entry at index 4 of fontFiles.
        assertEquals(editor.fontFiles[4], editor.currentFont);

        editor.editText.setText("Hello");
        pickRed(editor, DialogInterface.BUTTON_POSITIVE);
        // The dialog's positive button applies the picked red to the field's text.
        assertEquals(Color.RED, editor.editText.getCurrentTextColor());

        // Ok on the panel hides it and adds the sticker, which becomes the handled one.
        editor.okButton.performClick();
        Taps.settle();
        assertEquals(View.GONE, editor.textStickerFrame.getVisibility());
        TextSticker sticker = (TextSticker) editor.stickerView.handlingSticker;
        assertEquals("Hello", sticker.text);
        assertEquals(Color.RED, sticker.textPaint.getColor());
        float[] c = sticker.getMappedCorners();
        // The new sticker is centred horizontally in stickerView, to within one pixel.
        assertEquals(editor.stickerView.getWidth() / 2f, (c[0] + c[6]) / 2, 1);
    }

    @Test
    public void cancelKeepsTheFieldColourAndBlankTextGivesTheAppName() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("blank.png", 60, 40, Taps.RED, Taps.BLUE));
        editor.textPanel.performClick();
        Taps.settle();
        pickRed(editor, DialogInterface.BUTTON_NEGATIVE);
        // After cancel the field stays black, although textColor was already set to red by the
        // touch.
        assertEquals(Color.BLACK, editor.editText.getCurrentTextColor());

        // Sets textColor to 0 by hand. With 0, the test expects the sticker to be drawn in black.
        editor.textColor = 0;
        // Text made only of spaces counts as blank and is replaced by the app name.
        editor.editText.setText("   ");
        editor.okButton.performClick();
        TextSticker sticker = (TextSticker) editor.stickerView.handlingSticker;
        assertEquals(editor.getString(R.string.app_name), sticker.text);
        assertEquals(Color.BLACK, sticker.textPaint.getColor());
    }

    @Test
    public void closeHidesThePanelAndAddsNothing() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("close.png", 60, 40, Taps.RED, Taps.BLUE));
        editor.textPanel.performClick();
        editor.editText.setText("Nothing");
        // Close works without a settle after the panel opens, and the typed text is dropped.
        editor.closeButton.performClick();
        assertEquals(View.GONE, editor.textStickerFrame.getVisibility());
        assertTrue(editor.stickerView.stickers.isEmpty());
    }

    @Test
    public void theEditHandleOpensTheStickerAndOkReplacesItInPlace() throws Exception {
        ImageEditActivity editor = Taps.open(Taps.picture("edit.png", 60, 40, Taps.RED, Taps.BLUE));
        StickerView view = editor.stickerView;
        Taps.addSticker(editor, 0);
        // The image sticker goes first in the list, and the text sticker will be second.
        Sticker image = view.handlingSticker;
        editor.textPanel.performClick();
        Taps.settle();
        editor.editText.setText("Hello");
        pickRed(editor, DialogInterface.BUTTON_POSITIVE);
        editor.okButton.performClick();
        Taps.settle();
        TextSticker old = (TextSticker) view.handlingSticker;
        float[] c = old.getMappedCorners();
        // A tap on the second mapped corner, the flip handle, mirrors the text sticker.
        Taps.drag(view, c[2], c[3], c[2], c[3]);
        assertTrue(old.flippedHorizontally);

        // The edit handle sits at the bottom-left corner.
        Taps.drag(view, c[4], c[5], c[4], c[5]);
        // The edit handle reopens the panel filled with the sticker's text and colour.
        assertEquals(View.VISIBLE, editor.textStickerFrame.getVisibility());
        assertEquals("Hello", editor.editText.getText().toString());
        assertEquals(Color.RED, editor.editText.getCurrentTextColor());

        editor.fontPanel.performClick();
        Taps.tapRow(editor.textRecycler, 6);
        assertEquals(editor.fontFiles[6], editor.currentFont);
        editor.editText.setText("World");
        editor.okButton.performClick();
        TextSticker edited = (TextSticker) view.handlingSticker;
        assertEquals("World", edited.text);
        assertEquals(Color.RED, edited.textPaint.getColor());
        // Editing puts the new sticker at the old one's index, 1, and leaves the image at 0.
        assertSame(image, view.stickers.get(0));
        assertSame(edited, view.stickers.get(1));
        // The matrices are compared by value, so position, scale and rotation carry over
        // unchanged.
        assertEquals(new Matrix(old.matrix), edited.matrix);
        // The horizontal flip carries over too.
        assertTrue(edited.flippedHorizontally);

        // Blank text gives "Photodemo"; close changes nothing.
        Taps.drag(view, c[4], c[5], c[4], c[5]);
        editor.editText.setText("");
        editor.okButton.performClick();
        // An empty field gets the same fallback text as blank text.
        assertEquals("Photodemo", ((TextSticker) view.handlingSticker).text);
        Taps.drag(view, c[4], c[5], c[4], c[5]);
        editor.editText.setText("Changed");
        editor.closeButton.performClick();
        assertEquals(View.GONE, editor.textStickerFrame.getVisibility());
        // Close leaves the sticker's text as it was.
        assertEquals("Photodemo", ((TextSticker) view.handlingSticker).text);
    }
}
