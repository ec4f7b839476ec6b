/*
 * Edits one photo: the image named by the "image_path" extra is decoded into sourceBitmap, handed
 * to a GPUImage helper and shown in a zoomable view, and a row of tabs switches between horizontal
 * lists of frames, stickers, overlays, effects and text tools, while the crop tab picks a new
 * image and crops it square. Taps on list rows arrive through ItemPicker touch listeners that
 * index straight into the resource arrays and blend-mode tables held as fields, so each list's
 * adapter and its array must keep the same order. An overlay tap decodes overlayBitmap, builds a
 * two-input blend filter around it and renders on an AsyncTask whose completion also reveals the
 * blend-mode list; a later blend-mode tap rebuilds the filter around the same overlayBitmap.
 * Saving draws mainFrame, with sticker handles hidden, into a PNG under a folder named after the
 * app, asks the media scanner to index it and opens ShareActivity; an OK result from that screen
 * finishes this activity with RESULT_OK.
 */
package com.pritazo.topcam.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritazo.topcam.R;
import app.color.picker.ColorAdapter;
import app.color.picker.EditorPanel;
import app.color.picker.FontAdapter;
import com.pritazo.topcam.adapter.ResourceAdapter;
import com.pritazo.topcam.extra.TouchImageView;
import app.editor.listener.BitmapRecycleTask;
import app.editor.listener.BitmapRecycleTask2;
import app.editor.listener.BitmapRecycleTask3;
import app.editor.listener.EditColorPickerClickListener;
import app.editor.listener.EditFontSelectListener;
import app.editor.listener.FontListClickListener;
import app.editor.listener.FontResetClickListener;
import app.editor.listener.FontSelectListener;
import app.editor.listener.HideOverlayClickListener;
import app.editor.listener.HideViewClickListener;
import app.editor.listener.TextColorClickListener;
import app.editor.listener.TextConfirmClickListener;
import app.editor.listener.TextStickerClickListener;
import app.editor.picker.ItemPicker;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.AddStickerTask;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Holds every piece of editor state as public fields, so the listener classes that receive this
 * activity in their constructors and the inner tasks below all read and write the same bitmaps,
 * views and pickers.
 */
public class ImageEditActivity extends AppCompatActivity {


    /**
     * The view that the save handler draws into the PNG, so whatever it contains, stickers
     * included, ends up in the file. Its drawing cache is switched on in onCreate, and after a
     * good save the cached image becomes its background.
     */
    public FrameLayout mainFrame;
    /**
     * Its background is replaced by a customShapeResIds drawable when a row of the frame list is
     * tapped. The touch listener set in onCreate returns false, so touches on it are not consumed
     * and reach other handlers.
     */
    public RelativeLayout saveArea;
    /**
     * Shows either sourceBitmap, after a load or crop, or the latest blend render from one of the
     * AsyncTasks; setZoom(1) is called after each fresh image so a new picture starts unzoomed.
     */
    public TouchImageView touchImageView;
    /**
     * Holds the image and text stickers. Its icon set is replaced through setupBasicStickerIcons
     * or setupTextStickerIcons, and hideHandles is toggled by the save handler so the snapshot is
     * taken without handles.
     */
    public StickerView stickerView;
    public ImageView saveButton, backButton;
    public LinearLayout stickerPanel, textPanel, fontPanel, framePanel, colorPanel, overlayPanel, cropPanel, textStickerFrame, effectPanel;
    public RecyclerView textRecycler, stickerRecycler, frameRecycler, effectRecycler, blendModeRecycler, overlayRecycler;
    /**
     * The eight tab icons (frame, effect, overlay, text, sticker, crop, font, colour) plus the ok
     * and close buttons of the text editor. hideAllPanels tints all eight icons grey and the
     * clicked tab then tints its own icon with colorAccent.
     */
    public ImageView frameIcon, effectIcon, overlayIcon, textIcon, stickerIcon, cropIcon, fontIcon, colorIcon, okButton, closeButton;
    /**
     * Tab labels tinted in step with the icons above: grey from hideAllPanels, colorAccent for the
     * active tab. The frame tab starts highlighted in onCreate.
     */
    public TextView frameLabel, effectLabel, overlayLabel, textLabel, stickerLabel, cropLabel, fontLabel, colorLabel;
    public EditText editText;
    public LinearLayout expandButton;
    /**
     * The last snapshot written by the save handler, created at mainFrame's width and height in
     * ARGB_8888.
     */
    public Bitmap savedBitmap;
    /**
     * Reset to null each time the text tab opens, which puts the editor into the state for writing
     * a new text sticker.
     */
    public String currentFont;
    /**
     * Reset to 0 by the text tab together with currentFont.
     */
    public int textColor;
    // The font picker now on the text_photo list; a new one replaces it.
    public ItemPicker fontPicker;
    /**
     * Uri of the image being edited. It is set when the launch image decodes and when a crop
     * result arrives, and it is handed to EditorPanel by setupEffectList. When a crop is cancelled
     * and this is still null, the activity leaves through onBackPressed.
     */
    public Uri imageUri;


    /**
     * Asset file names given to FontAdapter for both the new-text flow and the edit flow. When no
     * typeface is known, the editor loads "font1.ttf" from the assets, the first entry here.
     */
    public String[] fontFiles = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf",
            "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf", "font11.ttf",
            "font12.ttf", "font25.ttf", "font14.ttf", "font15.ttf", "font16.ttf", "font17.ttf",
            "font18.ttf", "font19.ttf", "font20.ttf", "font21.ttf", "font22.ttf", "font23.ttf", "font25.ttf",
            "font26.ttf", "font29.ttf", "font30.ttf", "font31.ttf", "font32.ttf", "font33.ttf", "font34.ttf", "font35.ttf",
            "font36.ttf"};
    /**
     * Overlay images for the overlay list. The overlay picker decodes overlayResIds[index] with
     * the tapped row index, so the ResourceAdapter built from this same array must keep its rows
     * in array order for a tap to load the image shown.
     */
    public int[] overlayResIds = {
            R.drawable.image14,
            R.drawable.image1, R.drawable.image2, R.drawable.image3,
            R.drawable.p1,
            R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12,
            R.drawable.p13, R.drawable.p14, R.drawable.p15,
            R.drawable.image4, R.drawable.image5,
            R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6, R.drawable.s7,
            R.drawable.s8, R.drawable.s9,
            R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image10, R.drawable.image11, R.drawable.image12, R.drawable.image13, R.drawable.image15,
            R.drawable.image16, R.drawable.image17, R.drawable.image18, R.drawable.image19, R.drawable.image20, R.drawable.image21, R.drawable.image22, R.drawable.image23, R.drawable.image24,
            R.drawable.image25, R.drawable.image26, R.drawable.image27, R.drawable.image28, R.drawable.image29, R.drawable.image30,
            R.drawable.overlay111, R.drawable.overlay2, R.drawable.overlay3, R.drawable.overlay4, R.drawable.overlay5, R.drawable.overlay6, R.drawable.overlay7, R.drawable.overlay8, R.drawable.overlay9, R.drawable.overlay10, R.drawable.overlay11, R.drawable.overlay12,
            R.drawable.overlay13, R.drawable.overlay14, R.drawable.overlay15, R.drawable.overlay16, R.drawable.overlay17, R.drawable.overlay18};
    /**
     * Sticker images for the sticker list. The sticker picker loads stickerResIds[index] for the
     * tapped row, so the order here is both the display order and the lookup order.
     */
    public int[] stickerResIds = {
            R.drawable.cm_sticker_1, R.drawable.cm_sticker_2, R.drawable.cm_sticker_3, R.drawable.cm_sticker_4, R.drawable.cm_sticker_5,
            R.drawable.cm_sticker_6, R.drawable.cm_sticker_7, R.drawable.cm_sticker_8, R.drawable.cm_sticker_9, R.drawable.cm_sticker_10,
            R.drawable.cm_sticker_11, R.drawable.cm_sticker_12, R.drawable.cm_sticker_13, R.drawable.cm_sticker_14, R.drawable.cm_sticker_15,
            R.drawable.cm_sticker_16, R.drawable.cm_sticker_17, R.drawable.cm_sticker_18, R.drawable.cm_sticker_19, R.drawable.cm_sticker_20,

            R.drawable.sticker_chic0, R.drawable.sticker_chic1, R.drawable.sticker_chic2, R.drawable.sticker_chic3, R.drawable.sticker_chic4,
            R.drawable.sticker_chic5, R.drawable.sticker_chic6, R.drawable.sticker_chic7,
            R.drawable.sticker_emily0, R.drawable.sticker_emily1, R.drawable.sticker_emily2, R.drawable.sticker_emily3, R.drawable.sticker_emily4,
            R.drawable.sticker_emily5, R.drawable.sticker_emily6, R.drawable.sticker_emily7, R.drawable.sticker_emily8, R.drawable.sticker_emily9,
            R.drawable.sticker_emily10, R.drawable.sticker_emily11, R.drawable.sticker_emily12, R.drawable.sticker_emily13, R.drawable.sticker_emily14,
            R.drawable.sticker_emily15, R.drawable.sticker_emily16, R.drawable.sticker_emily17, R.drawable.sticker_emily18, R.drawable.sticker_emily19,
            R.drawable.sticker_emily20, R.drawable.sticker_emily21, R.drawable.sticker_emily22, R.drawable.sticker_emily23, R.drawable.sticker_emily24,
            R.drawable.sticker_love0, R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3, R.drawable.sticker_love4,
            R.drawable.sticker_love5, R.drawable.sticker_love6, R.drawable.sticker_love7, R.drawable.sticker_love8, R.drawable.sticker_love9,
            R.drawable.sticker_love10, R.drawable.sticker_love11, R.drawable.sticker_love12, R.drawable.sticker_love13, R.drawable.sticker_love14,
            R.drawable.sticker_animal0, R.drawable.sticker_animal1, R.drawable.sticker_animal2, R.drawable.sticker_animal3, R.drawable.sticker_animal4,
            R.drawable.sticker_animal5, R.drawable.sticker_animal6, R.drawable.sticker_animal7, R.drawable.sticker_animal8,
            R.drawable.sticker_prop0, R.drawable.sticker_prop1, R.drawable.sticker_prop2, R.drawable.sticker_prop3, R.drawable.sticker_prop4,
            R.drawable.sticker_prop5, R.drawable.sticker_prop6, R.drawable.sticker_prop7, R.drawable.sticker_prop8, R.drawable.sticker_prop9,
            R.drawable.sticker_prop10, R.drawable.sticker_prop11, R.drawable.sticker_prop12, R.drawable.sticker_prop13, R.drawable.sticker_prop14,
            R.drawable.sticker_prop15, R.drawable.sticker_prop16, R.drawable.sticker_prop17, R.drawable.sticker_prop18, R.drawable.sticker_prop19,
            R.drawable.sticker_prop20,
            R.drawable.sticker_star0, R.drawable.sticker_star1, R.drawable.sticker_star2, R.drawable.sticker_star3, R.drawable.sticker_star4,
            R.drawable.sticker_star5, R.drawable.sticker_star6, R.drawable.sticker_star7, R.drawable.sticker_star8};


    /**
     * Backgrounds applied to saveArea. The frame list shows frameResIds thumbnails, but a tap
     * reads customShapeResIds[index], so the two 100-entry arrays are paired by position: tapping
     * row 0, which shows a1, sets customshape1 as the background.
     */
    public int[] customShapeResIds = {R.drawable.customshape1, R.drawable.customshape2, R.drawable.customshape3, R.drawable.customshape4, R.drawable.customshape5,
            R.drawable.customshape6, R.drawable.customshape7, R.drawable.customshape8, R.drawable.customshape9, R.drawable.customshape10,
            R.drawable.customshape11, R.drawable.customshape12, R.drawable.customshape13, R.drawable.customshape14, R.drawable.customshape15,
            R.drawable.customshape16, R.drawable.customshape17, R.drawable.customshape18, R.drawable.customshape19, R.drawable.customshape20,
            R.drawable.customshape21, R.drawable.customshape22, R.drawable.customshape23, R.drawable.customshape24, R.drawable.customshape25,
            R.drawable.customshape26, R.drawable.customshape27, R.drawable.customshape28, R.drawable.customshape29, R.drawable.customshape30,
            R.drawable.customshape31, R.drawable.customshape32, R.drawable.customshape33, R.drawable.customshape34, R.drawable.customshape35,
            R.drawable.customshape36, R.drawable.customshape37, R.drawable.customshape38, R.drawable.customshape39, R.drawable.customshape40,
            R.drawable.customshape41, R.drawable.customshape42, R.drawable.customshape43, R.drawable.customshape44, R.drawable.customshape45,
            R.drawable.customshape46, R.drawable.customshape47, R.drawable.customshape48, R.drawable.customshape49, R.drawable.customshape50,
            R.drawable.customshape51, R.drawable.customshape52, R.drawable.customshape53, R.drawable.customshape54, R.drawable.customshape55,
            R.drawable.customshape56, R.drawable.customshape57, R.drawable.customshape58, R.drawable.customshape59, R.drawable.customshape60,
            R.drawable.customshape61, R.drawable.customshape62, R.drawable.customshape63, R.drawable.customshape64, R.drawable.customshape65,
            R.drawable.customshape66, R.drawable.customshape67, R.drawable.customshape68, R.drawable.customshape69, R.drawable.customshape70,
            R.drawable.customshape71, R.drawable.customshape72, R.drawable.customshape73, R.drawable.customshape74, R.drawable.customshape75,
            R.drawable.customshape76, R.drawable.customshape77, R.drawable.customshape78, R.drawable.customshape79, R.drawable.customshape80,
            R.drawable.customshape81, R.drawable.customshape82, R.drawable.customshape83, R.drawable.customshape84, R.drawable.customshape85,
            R.drawable.customshape86, R.drawable.customshape87, R.drawable.customshape88, R.drawable.customshape89, R.drawable.customshape90,
            R.drawable.customshape91, R.drawable.customshape92, R.drawable.customshape93, R.drawable.customshape94, R.drawable.customshape95,
            R.drawable.customshape96, R.drawable.customshape97, R.drawable.customshape98, R.drawable.customshape99, R.drawable.customshape100};

    /**
     * Thumbnails for the frame list, shown through ResourceAdapter in onCreate. Only their order
     * matters for taps, since the selected background comes from customShapeResIds at the same
     * index.
     */
    public int[] frameResIds = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
            R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10,
            R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15,
            R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20,
            R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25,
            R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30,
            R.drawable.a31, R.drawable.a32, R.drawable.a33, R.drawable.a34, R.drawable.a35,
            R.drawable.a36, R.drawable.a37, R.drawable.a38, R.drawable.a39, R.drawable.a40,
            R.drawable.a41, R.drawable.a42, R.drawable.a43, R.drawable.a44, R.drawable.a45,
            R.drawable.a46, R.drawable.a47, R.drawable.a48, R.drawable.a49, R.drawable.a50,
            R.drawable.a51, R.drawable.a52, R.drawable.a53, R.drawable.a54, R.drawable.a55,
            R.drawable.a56, R.drawable.a57, R.drawable.a58, R.drawable.a59, R.drawable.a60,
            R.drawable.a61, R.drawable.a62, R.drawable.a63, R.drawable.a64, R.drawable.a65,
            R.drawable.a66, R.drawable.a67, R.drawable.a68, R.drawable.a69, R.drawable.a70,
            R.drawable.a71, R.drawable.a72, R.drawable.a73, R.drawable.a74, R.drawable.a75,
            R.drawable.a76, R.drawable.a77, R.drawable.a78, R.drawable.a79, R.drawable.a80,
            R.drawable.a81, R.drawable.a82, R.drawable.a83, R.drawable.a84, R.drawable.a85,
            R.drawable.a86, R.drawable.a87, R.drawable.a88, R.drawable.a89, R.drawable.a90,
            R.drawable.a91, R.drawable.a92, R.drawable.a93, R.drawable.a94, R.drawable.a95,
            R.drawable.a96, R.drawable.a97, R.drawable.a98, R.drawable.a99, R.drawable.a100};


    /**
     * Handles taps on the edit icon of a sticker. For a text sticker (TextSticker), it loads that
     * sticker's text, colour and font into the shared text editor panel.
     */
    public class StickerEventListener implements StickerIconEvent {
        /**
         * Runs on the first touch of the edit icon. textStickerFrame is made visible for any
         * sticker; the editor is filled only when the current sticker is a TextSticker, so for an
         * image sticker the panel opens with whatever it last held.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onActionDown(StickerView stickerView, MotionEvent event) {
            textStickerFrame.setVisibility(View.VISIBLE);
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                ImageEditActivity activity = ImageEditActivity.this;
                // The sticker's text, paint colour and typeface are read first; each is checked
                // below, and a missing value is replaced by a default before it reaches the
                // EditText.
                String stickerText = textSticker.text;
                int color = textSticker.textPaint.getColor();
                Typeface typeface = textSticker.textPaint.getTypeface();
                LinearLayout fontLayout = activity.findViewById(R.id.fonttext);
                ImageView okView = activity.findViewById(R.id.ok);
                LinearLayout colorLayout = activity.findViewById(R.id.colorpicker);
                EditText textField = activity.findViewById(R.id.edittext);
                ImageView closeView = activity.findViewById(R.id.close);
                // The font list is looked up again and given a new layout manager and a new
                // FontAdapter on every tap, so it shows fontFiles even if the new-text flow set it
                // up before.
                RecyclerView fontList = activity.findViewById(R.id.text_photo);
                fontList.setHasFixedSize(true);
                fontList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                fontList.setAdapter(new FontAdapter(activity, activity.fontFiles));
                // An empty sticker text is shown as the app_name string instead, so the field
                // never opens blank in edit mode; for example, a sticker with text "" opens
                // showing the app's name.
                if (stickerText.length() > 0) {
                    textField.setText(stickerText);
                } else {
                    textField.setText(activity.getString(R.string.app_name));
                }
                // A null typeface from the sticker's paint falls back to font1.ttf from the
                // assets, the same default the new-text flow uses.
                if (typeface != null) {
                    textField.setTypeface(typeface);
                } else {
                    textField.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font1.ttf"));
                }
                // A colour of 0 is treated as unset and shown as Color.BLACK; 0 is fully
                // transparent black, so text stored with that exact value would appear black in
                // the editor.
                if (color != 0) {
                    textField.setTextColor(color);
                } else {
                    textField.setTextColor(Color.BLACK);
                }
                // The ok, close, font and colour views are the same views the text tab configures
                // in onCreate; whichever flow ran last owns their click listeners, so opening edit
                // mode swaps in the edit listeners here.
                closeView.setOnClickListener(new HideOverlayClickListener(activity));
                // The original sticker text is captured in the listener at this moment, together
                // with the field that holds the edited text.
                okView.setOnClickListener(new TextConfirmClickListener(activity, stickerText, textField));
                // Edit mode uses size 25 while the new-text flow uses 24.
                textField.setTextSize(25.0F);
                fontLayout.setOnClickListener(new FontListClickListener(activity, fontList));
                ItemPicker font = new ItemPicker(activity, new EditFontSelectListener(activity, textField));
                // Each tap replaces the font picker on the same list, so one picker handles a pick.
                fontList.removeOnItemTouchListener(activity.fontPicker);
                fontList.addOnItemTouchListener(activity.fontPicker = font);
                // The colour picker is bound to this EditText, so a chosen colour goes to the
                // field that TextConfirmClickListener reads.
                colorLayout.setOnClickListener(new EditColorPickerClickListener(activity, textField));
            }
        }

        /**
         * Only the down event of the edit icon does anything; move and up are ignored.
         */
        @Override
        public void onActionMove(StickerView stickerView, MotionEvent event) {

        }

        @Override
        public void onActionUp(StickerView stickerView, MotionEvent event) {

        }
    }


    // The second constructor argument of each icon is the corner it is drawn in.
    public static void setupTextStickerIcons(ImageEditActivity activity) {
        // Corner 0 carries the delete icon, 1 the flip icon, 2 the edit icon and 3 the resize
        // icon; the same corner numbers are used by setupBasicStickerIcons.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(activity,
                R.drawable.closetext), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();
        BitmapStickerIcon resizeIcon = new BitmapStickerIcon(activity.getDrawable(R.drawable.size), 3);
        resizeIcon.iconEvent = new ZoomIconEvent();

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(activity.getDrawable(R.drawable.flip), 1);
        flipIcon.iconEvent = new FlipHorizontallyEvent();

        BitmapStickerIcon editIcon = new BitmapStickerIcon(activity.getDrawable(R.drawable.eddit), 2);
        // Created with activity.new so the listener is bound to that activity instance and its
        // field reads in onActionDown go to that editor.
        editIcon.iconEvent = activity.new StickerEventListener();

        // setIcons receives the four icons at once, replacing the icon list stickerView held
        // before.
        activity.stickerView.setIcons(Arrays.asList(new BitmapStickerIcon[]{deleteIcon, resizeIcon, flipIcon, editIcon}));
    }

    /**
     * Same delete, resize and flip icons as setupTextStickerIcons but without the edit icon. The
     * sticker picker calls it before adding each image sticker, so image stickers are added with
     * no edit handle in the list.
     */
    public static void setupBasicStickerIcons(ImageEditActivity activity) {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(activity,
                R.drawable.closetext), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();
        BitmapStickerIcon resizeIcon = new BitmapStickerIcon(activity.getDrawable(R.drawable.size), 3);
        resizeIcon.iconEvent = new ZoomIconEvent();

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(activity.getDrawable(R.drawable.flip), 1);
        flipIcon.iconEvent = new FlipHorizontallyEvent();

        activity.stickerView.setIcons(Arrays.asList(new BitmapStickerIcon[]{deleteIcon, resizeIcon, flipIcon}));

    }

    /**
     * Index-aligned with the names from tableInitNames(). The blend list shows names[i], and
     * tapping row i applies modes[i], so both tables must be reordered together. Entry 0
     * (BLEND_OVERLAY) is also the mode applied as soon as an overlay image is picked.
     */
    private static BlendMode[] tableInitBlends() {
        // Sized 24, the number of BlendMode constants, and each constant appears exactly once.
        // Reading by row: row 2 is BLEND_LIGHTEN and row 13 is BLEND_MULTIPLY, matching "Lighten"
        // and "Multiply" in tableInitNames().
        BlendMode[] blendtable = new BlendMode[24];

        // Kept at index 0 because the overlay picker always passes blendModes.get(0) when it
        // builds the first filter for a newly picked overlay.
        blendtable[0] = BlendMode.BLEND_OVERLAY;
        blendtable[1] = BlendMode.BLEND_COLOR;
        blendtable[2] = BlendMode.BLEND_LIGHTEN;
        blendtable[3] = BlendMode.BLEND_DIFFERENCE;
        blendtable[4] = BlendMode.BLEND_SOURCE_OVER;
        blendtable[5] = BlendMode.BLEND_COLOR_BURN;
        blendtable[6] = BlendMode.BLEND_COLOR_DODGE;
        blendtable[7] = BlendMode.BLEND_DARKEN;
        blendtable[8] = BlendMode.BLEND_DISSOLVE;
        blendtable[9] = BlendMode.BLEND_EXCLUSION;
        blendtable[10] = BlendMode.BLEND_HARD_LIGHT;
        blendtable[11] = BlendMode.BLEND_ADD;
        blendtable[12] = BlendMode.BLEND_DIVIDE;
        blendtable[13] = BlendMode.BLEND_MULTIPLY;
        blendtable[14] = BlendMode.BLEND_SCREEN;
        blendtable[15] = BlendMode.BLEND_ALPHA;
        blendtable[16] = BlendMode.BLEND_HUE;
        blendtable[17] = BlendMode.BLEND_SATURATION;
        blendtable[18] = BlendMode.BLEND_LUMINOSITY;
        blendtable[19] = BlendMode.BLEND_LINEAR_BURN;
        blendtable[20] = BlendMode.BLEND_SOFT_LIGHT;
        blendtable[21] = BlendMode.BLEND_SUBTRACT;
        blendtable[22] = BlendMode.BLEND_CHROMA_KEY;
        blendtable[23] = BlendMode.BLEND_NORMAL;

        return blendtable;
    }

    /**
     * Display labels for the blend list, parallel to tableInitBlends(). The two arrays must
     * stay the same length (24) and in the same order, or a row will apply a different mode than
     * its label says.
     */
    private static String[] tableInitNames() {
        String[] names = new String[24];

        names[0] = "Overlay";
        names[1] = "Color";
        names[2] = "Lighten";
        names[3] = "Difference";
        names[4] = "Source Over";
        names[5] = "Color Burn";
        names[6] = "Color Dodge";
        names[7] = "Darken";
        names[8] = "Dissolve";
        names[9] = "Exclusion";
        names[10] = "Hard Light";
        names[11] = "Add";
        names[12] = "Divide";
        names[13] = "Multiply";
        names[14] = "Screen";
        names[15] = "Alpha";
        names[16] = "Hue";
        names[17] = "Saturation";
        names[18] = "Luminosity";
        names[19] = "Linear Burn";
        names[20] = "Soft Light";
        names[21] = "Subtract";
        names[22] = "Chroma Key";
        names[23] = "Normal";

        return names;
    }

    /**
     * Filled once in onCreate by copying tableInitNames() and tableInitBlends() element by
     * element, so blendNames.get(i) and blendModes.get(i) describe the same row. ColorAdapter
     * shows blendNames; the blend picker reads blendModes with the tapped row index, walking at
     * most 24 nodes of the LinkedList.
     */
    public static class BlendModeTable {
        public List<String> blendNames = new LinkedList<>();
        public List<BlendMode> blendModes = new LinkedList<>();
    }


    /**
     * Created in onCreate before any image is loaded. Each load or crop sets sourceBitmap as its
     * image, and each overlay or blend tap sets a new filter; every render task reads both through
     * getBitmapWithFilterApplied().
     */
    public GPUImage filterHelper;

    public GPUImageFilter currentFilter;
    /**
     * Final, so the tables copied in onCreate are the only ones the pickers ever read.
     */
    public final BlendModeTable blendModeTable = new BlendModeTable();
    /**
     * The decoded source photo. After an OutOfMemoryError in a render task it is replaced by a
     * copy scaled to 720 pixels wide, and every later render uses that smaller copy.
     */
    public Bitmap sourceBitmap;
    /**
     * Both adapters are rebuilt each time the overlay tab is clicked.
     */
    public ColorAdapter blendModeAdapter;
    public ResourceAdapter overlayAdapter;
    /**
     * Second input of the blend filter. It is set only by the overlay picker, and the blend picker
     * reuses whatever value it currently holds.
     */
    public Bitmap overlayBitmap;
    /**
     * The bitmap returned by the latest render task. onDestroy recycles it if it is still live.
     */
    public Bitmap renderedBitmap;


    /**
     * Maps BlendMode.ordinal() to the case number used in createFilterForType's switch. The array
     * has one slot per enum constant, so any ordinal is in range; all 24 constants are assigned
     * values 1 to 24 below, and a constant added without an entry would read 0 and reach the
     * IllegalStateException.
     */
    public static class FilterTypeIndex {
        public static final int[] ordinalToFilterType = new int[BlendMode.values().length];

        static {
            // Example: BLEND_DIFFERENCE has ordinal 3 in the enum, so slot 3 gets 1, and case 1
            // creates GPUImageDifferenceBlendFilter.
            ordinalToFilterType[BlendMode.BLEND_DIFFERENCE
                    .ordinal()] = 1;
            ordinalToFilterType[BlendMode.BLEND_SOURCE_OVER
                    .ordinal()] = 2;
            ordinalToFilterType[BlendMode.BLEND_COLOR_BURN
                    .ordinal()] = 3;
            ordinalToFilterType[BlendMode.BLEND_COLOR_DODGE
                    .ordinal()] = 4;
            ordinalToFilterType[BlendMode.BLEND_DARKEN
                    .ordinal()] = 5;
            ordinalToFilterType[BlendMode.BLEND_DISSOLVE
                    .ordinal()] = 6;
            ordinalToFilterType[BlendMode.BLEND_EXCLUSION
                    .ordinal()] = 7;
            ordinalToFilterType[BlendMode.BLEND_HARD_LIGHT
                    .ordinal()] = 8;
            ordinalToFilterType[BlendMode.BLEND_LIGHTEN
                    .ordinal()] = 9;
            ordinalToFilterType[BlendMode.BLEND_ADD
                    .ordinal()] = 10;
            ordinalToFilterType[BlendMode.BLEND_DIVIDE
                    .ordinal()] = 11;
            ordinalToFilterType[BlendMode.BLEND_MULTIPLY
                    .ordinal()] = 12;
            ordinalToFilterType[BlendMode.BLEND_OVERLAY
                    .ordinal()] = 13;
            ordinalToFilterType[BlendMode.BLEND_SCREEN
                    .ordinal()] = 14;
            ordinalToFilterType[BlendMode.BLEND_ALPHA
                    .ordinal()] = 15;
            ordinalToFilterType[BlendMode.BLEND_COLOR
                    .ordinal()] = 16;
            ordinalToFilterType[BlendMode.BLEND_HUE
                    .ordinal()] = 17;
            ordinalToFilterType[BlendMode.BLEND_SATURATION
                    .ordinal()] = 18;
            ordinalToFilterType[BlendMode.BLEND_LUMINOSITY
                    .ordinal()] = 19;
            ordinalToFilterType[BlendMode.BLEND_LINEAR_BURN
                    .ordinal()] = 20;
            ordinalToFilterType[BlendMode.BLEND_SOFT_LIGHT
                    .ordinal()] = 21;
            ordinalToFilterType[BlendMode.BLEND_SUBTRACT
                    .ordinal()] = 22;
            ordinalToFilterType[BlendMode.BLEND_CHROMA_KEY
                    .ordinal()] = 23;
            ordinalToFilterType[BlendMode.BLEND_NORMAL
                    .ordinal()] = 24;
        }
    }

    /**
     * Declaration order only affects ordinal(). Menu order comes from tableInitBlends(), and
     * the filter class comes from FilterTypeIndex.
     */
    public enum BlendMode {
        BLEND_COLOR_BURN,
        BLEND_COLOR_DODGE,
        BLEND_DARKEN,
        BLEND_DIFFERENCE,
        BLEND_DISSOLVE,
        BLEND_EXCLUSION,
        BLEND_SOURCE_OVER,
        BLEND_HARD_LIGHT,
        BLEND_LIGHTEN,
        BLEND_ADD,
        BLEND_DIVIDE,
        BLEND_MULTIPLY,
        BLEND_OVERLAY,
        BLEND_SCREEN,
        BLEND_ALPHA,
        BLEND_COLOR,
        BLEND_HUE,
        BLEND_SATURATION,
        BLEND_LUMINOSITY,
        BLEND_LINEAR_BURN,
        BLEND_SOFT_LIGHT,
        BLEND_SUBTRACT,
        BLEND_CHROMA_KEY,
        BLEND_NORMAL
    }

    /**
     * Instantiates the filter class reflectively through its no-argument constructor and passes
     * inputBitmap to setBitmap(). Any failure, including a missing public no-arg constructor, is printed
     * and yields null. Callers then pass that null straight to filterHelper.setFilter().
     */
    public static GPUImageFilter createFilter(Context ctx, Class<? extends GPUImageTwoInputFilter> filterClass, Bitmap inputBitmap)

    {
        try {
            GPUImageTwoInputFilter filter = filterClass.newInstance();
            // The bitmap given here is the filter's second input; the first input is the image
            // already set on filterHelper.
            filter.setBitmap(inputBitmap);
            return filter;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Two-step lookup: ordinal, then the FilterTypeIndex table, then the switch. For
     * BLEND_OVERLAY, ordinal 12 reads 13 from the table and case 13 builds
     * GPUImageOverlayBlendFilter with inputBitmap as its second image. ctx is passed along to
     * createFilter, which does not read it.
     */
    public static GPUImageFilter createFilterForType(Context ctx, BlendMode type, Bitmap inputBitmap)
    {
        switch(FilterTypeIndex.ordinalToFilterType[type.ordinal()])
        {
            case 1:
                return createFilter(ctx, GPUImageDifferenceBlendFilter.class, inputBitmap);
            case 2:
                return createFilter(ctx, GPUImageSourceOverBlendFilter.class, inputBitmap);
            case 3:
                return createFilter(ctx, GPUImageColorBurnBlendFilter.class, inputBitmap);
            case 4:
                return createFilter(ctx, GPUImageColorDodgeBlendFilter.class, inputBitmap);
            case 5:
                return createFilter(ctx, GPUImageDarkenBlendFilter.class, inputBitmap);
            case 6:
                return createFilter(ctx, GPUImageDissolveBlendFilter.class, inputBitmap);
            case 7:
                return createFilter(ctx, GPUImageExclusionBlendFilter.class, inputBitmap);
            case 8:
                return createFilter(ctx, GPUImageHardLightBlendFilter.class, inputBitmap);
            case 9:
                return createFilter(ctx, GPUImageLightenBlendFilter.class, inputBitmap);
            case 10:
                return createFilter(ctx, GPUImageAddBlendFilter.class, inputBitmap);
            case 11:
                return createFilter(ctx, GPUImageDivideBlendFilter.class, inputBitmap);
            case 12:
                return createFilter(ctx, GPUImageMultiplyBlendFilter.class, inputBitmap);
            case 13:
                return createFilter(ctx, GPUImageOverlayBlendFilter.class, inputBitmap);
            case 14:
                return createFilter(ctx, GPUImageScreenBlendFilter.class, inputBitmap);
            case 15:
                return createFilter(ctx, GPUImageAlphaBlendFilter.class, inputBitmap);
            case 16:
                return createFilter(ctx, GPUImageColorBlendFilter.class, inputBitmap);
            case 17:
                return createFilter(ctx, GPUImageHueBlendFilter.class, inputBitmap);
            case 18:
                return createFilter(ctx, GPUImageSaturationBlendFilter.class, inputBitmap);
            case 19:
                return createFilter(ctx, GPUImageLuminosityBlendFilter.class, inputBitmap);
            case 20:
                return createFilter(ctx, GPUImageLinearBurnBlendFilter.class, inputBitmap);
            case 21:
                return createFilter(ctx, GPUImageSoftLightBlendFilter.class, inputBitmap);
            case 22:
                return createFilter(ctx, GPUImageSubtractBlendFilter.class, inputBitmap);
            case 23:
                return createFilter(ctx, GPUImageChromaKeyBlendFilter.class, inputBitmap);
            case 24:
                return createFilter(ctx, GPUImageNormalBlendFilter.class, inputBitmap);
        }
        // Reached only when the table value is outside 1 to 24, which with the current enum and
        // table happens for no constant.
        throw new IllegalStateException("No filter of that type!");
    }

    /**
     * Needs a decoded sourceBitmap: without one it shows a toast and leaves the effect list
     * untouched. Otherwise it rebuilds the list's layout manager and sets a new EditorPanel
     * adapter for imageUri, so it is rerun after each launch load and each crop. effectRecycler
     * must already be bound, which is why onCreate loads the image last.
     */
    @SuppressLint("WrongConstant")
    public final void setupEffectList() {
        if (sourceBitmap == null) {
            Toast.makeText(ImageEditActivity.this, "Please First Select Image", Toast.LENGTH_SHORT).show();
            return;
        }

        effectRecycler.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false));
        effectRecycler.setHasFixedSize(true);

        // The PanelListener passed here overrides no methods.
        EditorPanel editorPanel = new EditorPanel(ImageEditActivity.this, new EditorPanel.PanelListener() {
        }, imageUri);
        effectRecycler.setAdapter(editorPanel);
    }


    /**
     * Resets the bottom area before a tab highlights itself: hides five lists and the text editor
     * frame, then tints all eight icons and labels grey. The blend-mode list is hidden here too,
     * so after switching tabs it reappears only after the next overlay render.
     */
    public void hideAllPanels() {
        stickerRecycler.setVisibility(View.GONE);
        frameRecycler.setVisibility(View.GONE);
        blendModeRecycler.setVisibility(View.GONE);
        effectRecycler.setVisibility(View.GONE);
        overlayRecycler.setVisibility(View.GONE);
        textStickerFrame.setVisibility(View.GONE);

        cropIcon.setColorFilter(getResources().getColor(R.color.grey));
        effectIcon.setColorFilter(getResources().getColor(R.color.grey));
        overlayIcon.setColorFilter(getResources().getColor(R.color.grey));
        textIcon.setColorFilter(getResources().getColor(R.color.grey));
        stickerIcon.setColorFilter(getResources().getColor(R.color.grey));
        frameIcon.setColorFilter(getResources().getColor(R.color.grey));
        fontIcon.setColorFilter(getResources().getColor(R.color.grey));
        colorIcon.setColorFilter(getResources().getColor(R.color.grey));
        frameLabel.setTextColor(getResources().getColor(R.color.grey));
        effectLabel.setTextColor(getResources().getColor(R.color.grey));
        overlayLabel.setTextColor(getResources().getColor(R.color.grey));
        textLabel.setTextColor(getResources().getColor(R.color.grey));
        stickerLabel.setTextColor(getResources().getColor(R.color.grey));
        cropLabel.setTextColor(getResources().getColor(R.color.grey));
        fontLabel.setTextColor(getResources().getColor(R.color.grey));
        colorLabel.setTextColor(getResources().getColor(R.color.grey));
    }

    /**
     * Greys only the font and colour sub-tabs of the text editor, leaving the other tabs and all
     * panels as they are.
     */
    public void resetFontColorTabs() {
        fontIcon.setColorFilter(getResources().getColor(R.color.grey));
        colorIcon.setColorFilter(getResources().getColor(R.color.grey));
        fontLabel.setTextColor(getResources().getColor(R.color.grey));
        colorLabel.setTextColor(getResources().getColor(R.color.grey));
    }

    /**
     * Handles three request codes in turn: 101 from ShareActivity, 102 from the image chooser and
     * 203 from the crop screen. The 102 branch starts the 203 request, so one new image passes
     * through two calls of this method.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A RESULT_OK from ShareActivity is passed up with setResult before finishing, so the
        // screen that opened this editor also sees RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // The picked image's uri becomes the crop source below; the image itself is not
            // decoded until the crop returns.
            Uri pickedUri = data.getData();

            CropImageOptions cropImageOptions = new CropImageOptions();
            // Crop options: a fixed 1:1 aspect ratio, validated before use. The crop screen reads
            // these from the bundle under the key below.
            cropImageOptions.aspectRatioX = 1;
            cropImageOptions.aspectRatioY = 1;
            cropImageOptions.fixAspectRatio = true;
            cropImageOptions.validate();
            // An explicit intent to CropImageActivity; the uri and options travel inside one
            // Bundle stored as an extra, under the key names shown.
            Intent intent = new Intent();
            intent.setClass(ImageEditActivity.this, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", pickedUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            startActivityForResult(intent, 203);
        }

        // 203 is the crop screen's request code
        if (requestCode == 203) {
            // Stays null when the crop screen returns no data; the branches below read its fields.
            CropImageView.CropResult result = null;
            if (data != null) {

                // The parcelable is cast to CropImage.ActivityResult, the CropResult subtype the
                // crop screen places under this key.
                result = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }

            if (resultCode == Activity.RESULT_OK) {

                // imageUri takes the cropped image's uri before decoding, so it changes even if
                // the decode below fails.
                imageUri = result.uri;
                try {

                    // Decodes the cropped image at full size through the content resolver; an
                    // IOException is only printed and leaves the previous image on screen.
                    sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                    if (sourceBitmap != null) {
                        // The order matters: filterHelper gets the new image first so later
                        // renders blend the crop, the view shows it unzoomed, and setupEffectList
                        // then rebuilds the effect list for the new imageUri.
                        filterHelper.setImage(sourceBitmap);
                        touchImageView.setImageBitmap(sourceBitmap);
                        touchImageView.setZoom(1);
                        setupEffectList();

                    } else {
                        Toast.makeText(this, " Please Select Image", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 204) {
                Exception error = result.error;
                Toast.makeText(this, "Something is wrong", Toast.LENGTH_SHORT).show();
            } else if (this.imageUri == null) {
                onBackPressed();
            }
        }
    }


    /**
     * Back works in two stages: with the text editor open it closes that editor and resets every
     * tab to grey, otherwise it finishes with RESULT_OK. The on-screen back button calls this
     * method too, so both behave the same.
     */
    @Override
    public void onBackPressed() {
        if (textStickerFrame.getVisibility() == View.VISIBLE) {
            textStickerFrame.setVisibility(View.GONE);
            hideAllPanels();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Steps run in a fixed order: layout and status bar, the blend tables, the GPUImage helper,
     * view lookups, listeners, and finally the launch image. Loading last matters because
     * setupEffectList and filterHelper must already be set when the image arrives.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        Window w = getWindow();
        // Clears the translucent flag and lets the window draw the status bar so a white bar can
        // be set; the light-status-bar flag then switches the status icons to dark so they stay
        // visible on white.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The names and modes are copied into blendModeTable in the same order, keeping row i of
        // the blend list tied to mode i.
        final String[] names = tableInitNames();
        final BlendMode[] modes = tableInitBlends();

        for (String name : names)
            blendModeTable.blendNames.add(name);

        for (BlendMode blendMode : modes)
            blendModeTable.blendModes.add(blendMode);

        filterHelper = new GPUImage(this);

        touchImageView = findViewById(R.id.im);
        expandButton = findViewById(R.id.expand_btn);
        blendModeRecycler = findViewById(R.id.holist);
        overlayRecycler = findViewById(R.id.blind);
        saveButton = findViewById(R.id.save);
        backButton = findViewById(R.id.backmenu);
        stickerPanel = findViewById(R.id.sticker);
        textPanel = findViewById(R.id.textsticker);
        cropPanel = findViewById(R.id.crop);
        framePanel = findViewById(R.id.frame);
        overlayPanel = findViewById(R.id.overlay);
        mainFrame = findViewById(R.id.main_frame);
        textStickerFrame = findViewById(R.id.textStcker_frame);
        // Enabled before any save so the save handler's getDrawingCache() call has a cache to
        // read.
        mainFrame.setDrawingCacheEnabled(true);
        stickerView = findViewById(R.id.sticker_view);
        saveArea = findViewById(R.id.save_picture);
        frameRecycler = findViewById(R.id.frame_photo);
        effectPanel = findViewById(R.id.effect);
        effectRecycler = findViewById(R.id.frame_effect);
        stickerRecycler = findViewById(R.id.frame_sticker);
        fontPanel = findViewById(R.id.fonttext);
        okButton = findViewById(R.id.ok);
        colorPanel = findViewById(R.id.colorpicker);
        closeButton = findViewById(R.id.close);
        editText = findViewById(R.id.edittext);
        textRecycler = findViewById(R.id.text_photo);

        frameIcon = findViewById(R.id.iv_frame);
        effectIcon = findViewById(R.id.iv_effect);
        overlayIcon = findViewById(R.id.iv_overlay);
        textIcon = findViewById(R.id.iv_text);
        stickerIcon = findViewById(R.id.iv_sticker);

        cropIcon = findViewById(R.id.iv_crop);
        fontIcon = findViewById(R.id.iv_font);
        colorIcon = findViewById(R.id.iv_color);

        frameLabel = findViewById(R.id.tv_frame);
        effectLabel = findViewById(R.id.tv_effect);
        overlayLabel = findViewById(R.id.tv_overlay);
        textLabel = findViewById(R.id.tv_text);
        stickerLabel = findViewById(R.id.tv_sticker);
        cropLabel = findViewById(R.id.tv_crop);
        fontLabel = findViewById(R.id.tv_font);
        colorLabel = findViewById(R.id.tv_color);
        frameLabel.setTextColor(getResources().getColor(R.color.colorAccent));
        frameIcon.setColorFilter(getResources().getColor(R.color.colorAccent));

        frameRecycler.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false));
        frameRecycler.setHasFixedSize(true);
        // The frame list starts with its adapter set; taps on it are handled by the shape picker
        // further down.
        frameRecycler.setAdapter(new ResourceAdapter(ImageEditActivity.this, frameResIds));


        // Opening the overlay tab shows only the overlay list. Both adapters are rebuilt on each
        // click, and the blend-mode list stays hidden until RenderAndShowTask finishes a render
        // after an overlay pick.
        overlayPanel.setOnClickListener(new View.OnClickListener() {


            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                hideAllPanels();
                overlayLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                overlayIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                blendModeAdapter = new ColorAdapter(ImageEditActivity.this, blendModeTable.blendNames);
                blendModeRecycler.setHasFixedSize(true);
                blendModeRecycler.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false));
                blendModeRecycler.setItemAnimator(new DefaultItemAnimator());
                blendModeRecycler.setAdapter(blendModeAdapter);
                overlayAdapter = new ResourceAdapter(ImageEditActivity.this, overlayResIds);
                overlayRecycler.setHasFixedSize(true);
                overlayRecycler.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false));
                overlayRecycler.setItemAnimator(new DefaultItemAnimator());
                overlayRecycler.setAdapter(overlayAdapter);
                overlayRecycler.setVisibility(View.VISIBLE);

            }
        });

        // Turns a blend-list tap into a new filter: index selects blendModes.get(index),
        // createFilterForType pairs it with the current overlayBitmap, and RenderPreviewTask
        // renders the result. Example: row 2 gives BLEND_LIGHTEN, ordinal 8, table value 9,
        // GPUImageLightenBlendFilter.
        ItemPicker blend = new ItemPicker(this, new ItemPicker.ItemSelectListener() {

            @Override
            public void onItemSelected(View view, int index) {
                Log.e("VISIBLE", "VISIBLE");
                filterHelper.setFilter(createFilterForType(ImageEditActivity.this, blendModeTable.blendModes.get(index), overlayBitmap));
                new RenderPreviewTask().execute();

            }
        });

        blendModeRecycler.addOnItemTouchListener(blend);

        // Turns an overlay tap into a first render: the overlay image is decoded, blended with the
        // row-0 mode BLEND_OVERLAY, and RenderAndShowTask renders it and then shows the blend-mode
        // list so another mode can be tried on the same overlay.
        ItemPicker overlay = new ItemPicker(this, new ItemPicker.ItemSelectListener() {

            @Override
            public void onItemSelected(View view, int index) {
                Log.e("VISIBLEbbb", "VISIBLEbb");
                // A new bitmap is decoded on every tap; the previous overlayBitmap reference is
                // simply replaced.
                overlayBitmap = BitmapFactory.decodeResource(getResources(), overlayResIds[index]);
                filterHelper.setFilter(createFilterForType(ImageEditActivity.this, blendModeTable.blendModes.get(0), overlayBitmap));

                new RenderAndShowTask().execute();
            }
        });
        overlayRecycler.addOnItemTouchListener(overlay);

        // Returning false leaves every touch on saveArea unconsumed.
        saveArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return false;
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        // Shows the effect list that setupEffectList built when the image was loaded.
        effectPanel.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                hideAllPanels();
                effectLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                effectIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                effectRecycler.setVisibility(View.VISIBLE);
            }
        });

        // Save runs on the UI thread in this order: hide handles and the expand button, pick the
        // folder, draw mainFrame, find a free file name, write the PNG, restore the UI, ask the
        // scanner to index the file, then open ShareActivity.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Setting hideHandles hides the sticker handles for the snapshot. They are restored
                // after the file is written.
                stickerView.hideHandles = true;
                stickerView.invalidate();
                expandButton.setVisibility(View.GONE);
                File mediaStorageDir = null;
                // Below API 30 (Build.VERSION_CODES.R) the folder sits at the root of external
                // storage; on 30 and above it goes under the public Documents directory. In both
                // cases the folder carries the app_name string.
                if (Build.VERSION_CODES.R > Build.VERSION.SDK_INT) {
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name));
                } else {
                    mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + "/" + getString(R.string.app_name));
                }
                // mainFrame must already be laid out with a nonzero size, since createBitmap
                // rejects a width or height of 0. At ARGB_8888 the bitmap costs 4 bytes a pixel: a
                // 1080 by 1080 frame takes 4,665,600 bytes.
                savedBitmap = Bitmap.createBitmap(mainFrame.getWidth(), mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
                // Draws mainFrame and its children, stickerView included, into savedBitmap at its
                // current on-screen state.
                mainFrame.draw(new Canvas(savedBitmap));
                if (!mediaStorageDir.exists()) {
                    // mkdirs creates missing parents too. If the folder still can't be made, the
                    // write below fails.
                    mediaStorageDir.mkdirs();
                }
                // nextInt(10000) gives 0 to 9999 for the first name tried, PhotoLab-0.png to
                // PhotoLab-9999.png. A name already taken moves on to the next number, so no
                // earlier save is overwritten.
                int number = new Random().nextInt(10000);
                String filename = "PhotoLab-" + number + ".png";
                File image = new File(mediaStorageDir, filename);
                // Example: if PhotoLab-42.png and PhotoLab-43.png exist, the loop settles on
                // PhotoLab-44.png.
                while (image.exists()) {
                    image = new File(mediaStorageDir, "PhotoLab-" + ++number + ".png");
                }
                FileOutputStream fout = null;
                try {
                    fout = new FileOutputStream(image);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    fout.flush();
                    fout.close();
                    mainFrame.setDrawingCacheEnabled(true);
                    // The saved view is kept as mainFrame's background.
                    mainFrame.setBackground(new BitmapDrawable(getResources(), mainFrame.getDrawingCache()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A failed write opens no share screen; the user stays in the editor.
                    Toast.makeText(ImageEditActivity.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                    return;
                } finally {
                    // The stream is closed on every path, and the handles and the expand button
                    // come back.
                    try {
                        if (fout != null) fout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    stickerView.hideHandles = false;
                    stickerView.invalidate();
                    expandButton.setVisibility(View.VISIBLE);
                }
                // The same absolute path feeds both the scanner broadcast and the extra handed to
                // ShareActivity.
                String url = image.getAbsolutePath();
                // Asks the media scanner to index the file so it appears in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + url)));
                // ShareActivity receives the saved file's path under the "uri" extra and is
                // started with request 101, so its RESULT_OK makes onActivityResult finish this
                // editor too.
                Intent mainIntent = new Intent(ImageEditActivity.this, ShareActivity.class);
                mainIntent.putExtra("uri", url);

                ImageEditActivity.this.startActivityForResult(mainIntent, 101);
            }
        });

        // Opens the text editor for a new sticker. It resets the field to an empty black font1
        // text and installs the new-text listeners on the ok, close, font and colour views,
        // replacing any edit-mode listeners StickerEventListener put there.
        textPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideAllPanels();
                textLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                textIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                textStickerFrame.setVisibility(View.VISIBLE);
                // Clearing currentFont and textColor marks the editor as creating a new text
                // sticker rather than editing one.
                currentFont = null;
                textColor = 0;
                editText.setHint("Enter text here...");
                editText.setText("");
                editText.setTextColor(Color.BLACK);
                editText.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));
                textRecycler.setHasFixedSize(true);
                textRecycler.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false));
                // A fresh FontAdapter is set on each opening, the same way the edit flow rebuilds
                // it.
                textRecycler.setAdapter(new FontAdapter(ImageEditActivity.this, fontFiles));

                closeButton.setOnClickListener(new HideViewClickListener(ImageEditActivity.this));
                okButton.setOnClickListener(new TextStickerClickListener(ImageEditActivity.this));
                editText.setTextSize(24);
                fontPanel.setOnClickListener(new FontResetClickListener(ImageEditActivity.this));
                ItemPicker font = new ItemPicker(ImageEditActivity.this, new FontSelectListener(ImageEditActivity.this));
                // The picker left by either flow is removed before the new one is stored, so only
                // one font picker is attached to textRecycler at a time.
                textRecycler.removeOnItemTouchListener(fontPicker);
                textRecycler.addOnItemTouchListener(fontPicker = font);
                colorPanel.setOnClickListener(new TextColorClickListener(ImageEditActivity.this));

            }
        });

        // Rebuilds the sticker list's adapter on every click, then shows the list.
        stickerPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideAllPanels();
                stickerLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                stickerIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                stickerRecycler.setLayoutManager(new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false));
                stickerRecycler.setHasFixedSize(true);
                stickerRecycler.setAdapter(new ResourceAdapter(ImageEditActivity.this, stickerResIds));
                stickerRecycler.setVisibility(View.VISIBLE);

            }
        });

        // Only highlights the tab and shows the frame list; its adapter was set once in onCreate.
        framePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAllPanels();
                frameLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                frameIcon.setColorFilter(getResources().getColor(R.color.colorAccent));
                frameRecycler.setVisibility(View.VISIBLE);

            }
        });

        ItemPicker effect = new ItemPicker(this, new ItemPicker.ItemSelectListener() {

            @Override
            public void onItemSelected(View view, int index) {

            }
        });
        effectRecycler.addOnItemTouchListener(effect);

        // Adds the tapped image as a DrawableSticker. The three-icon set is installed first, then
        // the sticker is added right away when stickerView is laid out or posted to run after
        // layout.
        ItemPicker sticker = new ItemPicker(this, new ItemPicker.ItemSelectListener() {

            @Override
            public void onItemSelected(View view, int index) {

                setupBasicStickerIcons(ImageEditActivity.this);

                // The drawable comes from stickerResIds at the tapped row, the same array the
                // sticker list's adapter shows.
                DrawableSticker drawableSticker = new DrawableSticker(getDrawable(stickerResIds[index]));
                // add right away once the view is laid out, otherwise after layout
                if (ViewCompat.isLaidOut(stickerView)) {
                    stickerView.addSticker(drawableSticker, 1);
                } else {
                    stickerView.post(new AddStickerTask(stickerView, drawableSticker, 1));
                }

            }
        });
        stickerRecycler.addOnItemTouchListener(sticker);

        // A frame-list tap sets saveArea's background to the shape at the same index, for example
        // row 4 shows a5 and applies customshape5.
        ItemPicker shape = new ItemPicker(this, new ItemPicker.ItemSelectListener() {

            @Override
            public void onItemSelected(View view, int index) {
                saveArea.setBackgroundResource(customShapeResIds[index]);
            }
        });
        frameRecycler.addOnItemTouchListener(shape);

        // Starts the image chooser with request 102; onActivityResult then sends the chosen image
        // to the square crop screen with request 203 and loads the crop as the new image.
        cropPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAllPanels();
                cropLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                cropIcon.setColorFilter(getResources().getColor(R.color.colorAccent));

                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(
                        Intent.createChooser(intent, "Select File"),
                        102);

            }
        });


        // The launch image arrives as a uri string in the "image_path" extra and is decoded
        // through the content resolver. If decoding throws IOException the error is printed and
        // the editor opens with no image, so setupEffectList is not called.
        final String imagePath = getIntent().getStringExtra("image_path");
        try {
            sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(imagePath));
            if (sourceBitmap != null) {
                // imageUri is set only after a successful decode.
                imageUri = Uri.parse(imagePath);
                filterHelper.setImage(sourceBitmap);
                touchImageView.setImageBitmap(sourceBitmap);
                touchImageView.setZoom(1);
                setupEffectList();

            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Renders the current filter after an overlay pick, then shows the result and makes the
     * blend-mode list visible. onPreExecute runs on the UI thread, doInBackground on a worker
     * thread.
     */
    public class RenderAndShowTask extends AsyncTask<Void, Void, Bitmap> {
        public final ImageEditActivity activity = ImageEditActivity.this;

        @SuppressLint("WrongConstant")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Frees the previous render on the UI thread before the new one starts.
            new BitmapRecycleTask(this).run();
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            try {
                // Renders sourceBitmap with the current two-input filter and stores the result in
                // renderedBitmap before returning it.
                renderedBitmap = filterHelper.getBitmapWithFilterApplied();
                return renderedBitmap;
            } catch (OutOfMemoryError e) {
                Log.e("blinmddssss777", "" + e.toString());
                // On OutOfMemoryError the source is shrunk to 720 pixels wide with the same aspect
                // ratio and rendered again. Example: 4000 by 3000 gives 720 / 4000 * 3000 = 540,
                // so a 720 by 540 copy replaces sourceBitmap and stays in use for later renders.
                double height = sourceBitmap.getHeight();
                double width = sourceBitmap.getWidth();
                int targetHeight = (int) (720.0 / width * height);
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, 720, targetHeight, true);
                filterHelper.setImage(sourceBitmap);
                renderedBitmap = filterHelper.getBitmapWithFilterApplied();
                return renderedBitmap;
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Bitmap previewBitmap) {
            super.onPostExecute(previewBitmap);
            // A null render shows nothing and leaves the blend-mode list hidden.
            if (previewBitmap != null) {
                try {
                    touchImageView.setImageBitmap(previewBitmap);
                } catch (OutOfMemoryError e) {
                    Log.e("blinmd", "" + e.toString());
                    // If showing the render runs out of memory, a 720-pixel-wide copy is shown
                    // instead; the full-size render is still kept in renderedBitmap.
                    double height = previewBitmap.getHeight();
                    double width = previewBitmap.getWidth();
                    int targetHeight = (int) (720.0 / width * height);
                    Bitmap result = Bitmap.createScaledBitmap(previewBitmap, 720, targetHeight, true);
                    touchImageView.setImageBitmap(result);
                }
                // Reached after the first successful overlay render, which is how the blend-mode
                // list appears after an overlay tap.
                blendModeRecycler.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * The same render as the other two tasks, but its onPostExecute has no null check and changes
     * no list visibility, and its onPreExecute runs BitmapRecycleTask2.
     */
    public class RenderImageTask extends AsyncTask<Void, Void, Bitmap> {
        public final ImageEditActivity activity = ImageEditActivity.this;

        @SuppressLint("WrongConstant")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            new BitmapRecycleTask2(this).run();
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            try {
                renderedBitmap = filterHelper.getBitmapWithFilterApplied();
                return renderedBitmap;
            } catch (OutOfMemoryError e) {

                Log.e("blinmd", "" + e.toString());

                double height = sourceBitmap.getHeight();
                double width = sourceBitmap.getWidth();
                int targetHeight = (int) (720.0 / width * height);
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, 720, targetHeight, true);
                filterHelper.setImage(sourceBitmap);
                renderedBitmap = filterHelper.getBitmapWithFilterApplied();
                return renderedBitmap;
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Bitmap previewBitmap) {
            super.onPostExecute(previewBitmap);

            try {
                touchImageView.setImageBitmap(previewBitmap);
            } catch (OutOfMemoryError e) {
                Log.e("blinmd", "" + e.toString());
                double height = previewBitmap.getHeight();
                double width = previewBitmap.getWidth();
                int targetHeight = (int) (720.0 / width * height);
                Bitmap result = Bitmap.createScaledBitmap(previewBitmap, 720, targetHeight, true);
                touchImageView.setImageBitmap(result);
            }


        }

    }

    /**
     * Used by the blend picker: renders the newly chosen mode over the same overlay and shows it,
     * without changing which lists are visible.
     */
    public class RenderPreviewTask extends AsyncTask<Void, Void, Bitmap> {
        public final ImageEditActivity activity = ImageEditActivity.this;

        @SuppressLint("WrongConstant")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs BitmapRecycleTask3 on the UI thread before the render starts.
            new BitmapRecycleTask3(this).run();
        }

        @Override
        public Bitmap doInBackground(Void... voids) {
            try {
                renderedBitmap = filterHelper.getBitmapWithFilterApplied();
                return renderedBitmap;
            } catch (OutOfMemoryError e) {
                Log.e("blinmd", "" + e.toString());

                double height = sourceBitmap.getHeight();
                // Same fallback as RenderAndShowTask: sourceBitmap is scaled to 720 pixels wide,
                // keeping its aspect ratio, then set on filterHelper and rendered once more.
                double width = sourceBitmap.getWidth();
                int targetHeight = (int) (720.0 / width * height);
                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, 720, targetHeight, true);
                filterHelper.setImage(sourceBitmap);
                renderedBitmap = filterHelper.getBitmapWithFilterApplied();
                return renderedBitmap;
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Bitmap previewBitmap) {
            super.onPostExecute(previewBitmap);
            // A null render leaves the current image on screen.
            if (previewBitmap != null) {

                try {
                    touchImageView.setImageBitmap(previewBitmap);
                } catch (OutOfMemoryError e) {
                    Log.e("blinmd", "" + e.toString());
                    double height = previewBitmap.getHeight();
                    double width = previewBitmap.getWidth();
                    int targetHeight = (int) (720.0 / width * height);
                    Bitmap result = Bitmap.createScaledBitmap(previewBitmap, 720, targetHeight, true);
                    touchImageView.setImageBitmap(result);
                }
                Log.e("GONE11", "GONE11");
            }
        }
    }


    /**
     * Releases only renderedBitmap. It is nulled after recycle so a later check does not see a
     * recycled bitmap; sourceBitmap, overlayBitmap and savedBitmap are not released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (renderedBitmap != null && !renderedBitmap.isRecycled()) {
            renderedBitmap.recycle();
            renderedBitmap = null;
        }
    }


}
