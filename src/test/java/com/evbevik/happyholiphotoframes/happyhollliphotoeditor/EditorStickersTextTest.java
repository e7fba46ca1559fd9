/*
 * Exercises the editor's sticker strips, sticker dragging and locking, and the text dialog with
 * its font list and colour picker. Small helpers reach the views. One searches the view tree
 * depth-first by type. Another looks up a RecyclerView item after idling the main looper so rows
 * are laid out. A third sends single-pointer touch events. Sticker state that has no public
 * getter, such as the sticker list, the text paint and the editor's current text sticker, is read
 * by reflection. Each test starts a fresh editor through AppRun.
 */
package com.evbevik.happyholiphotoframes.happyhollliphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevik.happyholiphotoframes.happyhollliphotoeditor.Activity.Hpf_ThiredEditingActivity;
import com.flask.colorpicker.ColorPickerView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 14 and 15: sticker strips, dragging stickers, and the text dialog with fonts and colours. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickersTextTest {
    Hpf_ThiredEditingActivity editor;
    StickerView stickers;

    @Before
    public void setUp() throws Exception {
        testutil.AppRun.resetApp("000");
        editor = testutil.AppRun.startEditor();
        stickers = editor.findViewById(R.id.sticker_view);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Checks the root before its children, so the first match in pre-order is returned, or
        // null when none exists.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View item(RecyclerView list, int position) {
        idle();
        // Throws a NullPointerException when the position has no bound view holder after layout.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void touch(View view, int action, float x, float y) {
        // One pointer at (x, y) with no meta state; both times are zero for every event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags from the middle of the capture area by (40, 40); returns how far the sticker moved in x. */
    float dragX(Sticker sticker) {
        float[] before = new float[9], after = new float[9];
        sticker.getMatrix().getValues(before);
        View capture = editor.findViewById(R.id.capture_Main);
        // Starting at the centre lands on the stickers, which are added centred.
        float x = capture.getWidth() / 2f, y = capture.getHeight() / 2f;
        touch(capture, MotionEvent.ACTION_DOWN, x, y);
        touch(capture, MotionEvent.ACTION_MOVE, x + 40, y + 40);
        touch(capture, MotionEvent.ACTION_UP, x + 40, y + 40);
        sticker.getMatrix().getValues(after);
        // Index MTRANS_X of the 3x3 matrix values is the x translation, so the difference is the
        // horizontal move; a free drag gives 40.
        return after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X];
    }

    @Test
    public void stickerStripsAddStickersThatDragUnlessLocked() {
        editor.findViewById(R.id.ivSticker).performClick();
        RecyclerView strip = editor.findViewById(R.id.recyleview_sticker);
        // The sticker button shows the bottom panel that holds the strip.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_bottomview).getVisibility());
        item(strip, 1).performClick();
        assertEquals(1, stickers.getStickerCount());
        // Another strip button, then position 2 of the same list, adds a second sticker.
        editor.findViewById(R.id.iv_abcSticker).performClick();
        item(strip, 2).performClick();
        assertEquals(2, stickers.getStickerCount());

        // Both are added centred; the drag takes the top one.
        Sticker top = ReflectionHelpers.<List<Sticker>>getField(stickers, "stickers").get(1);
        assertEquals(40f, dragX(top), 0.5f);
        stickers.setLocked(true);
        // A locked view must not move the sticker at all, hence zero tolerance.
        assertEquals(0f, dragX(top), 0f);
    }

    /** The colour the sticker draws its text with (the stand-in keeps it in its TextPaint). */
    static int colour(TextSticker sticker) {
        return ReflectionHelpers.<Paint>getField(sticker, "paint").getColor();
    }

    TextSticker done(Dialog dialog) {
        int before = stickers.getStickerCount();
        // The first Button found in the dialog's view tree is taken as Done.
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        assertEquals(before + 1, stickers.getStickerCount());
        assertFalse(dialog.isShowing());
        // The field holds the sticker that the Done click just added.
        return ReflectionHelpers.getField(editor, "currentTextSticker");
    }

    @Test
    public void textDialogFontsAndDoneWithEmptyField() {
        editor.findViewById(R.id.ivText).performClick();
        Dialog dialog = editor.textDialog;
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.textstickeredit);
        RecyclerView fonts = dialog.findViewById(R.id.custtxtrecycler);
        // Nineteen font cells; position 4 is expected to preview the t5 font.
        assertEquals(19, fonts.getAdapter().getItemCount());
        Typeface t5 = Typeface.createFromAsset(editor.getAssets(), "t5.ttf");
        TextView cell = (TextView) item(fonts, 4);
        assertEquals(t5, cell.getTypeface());
        // Position 0 and the field start in another font, so the field change after the click
        // comes from that click.
        assertNotEquals(t5, ((TextView) item(fonts, 0)).getTypeface());
        assertNotEquals(t5, field.getTypeface());
        cell.performClick();
        assertEquals(t5, field.getTypeface());

        TextSticker sticker = done(dialog);
        // An empty field yields the text "Text".
        assertEquals("Text", sticker.getText());
        assertEquals("no colour chosen draws black", Color.BLACK, colour(sticker));
    }

    AlertDialog openPicker(Dialog dialog) {
        dialog.findViewById(R.id.colorpic).performClick();
        idle();
        // The picker is the latest dialog after idling; the cast fails if something else opened
        // last.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void colourPickerOkSetsColourCancelKeepsIt() {
        editor.findViewById(R.id.ivText).performClick();
        Dialog dialog = editor.textDialog;
        EditText field = dialog.findViewById(R.id.textstickeredit);
        AlertDialog picker = openPicker(dialog);
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        float half = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f;
        // The wheel must have been laid out, or the touch below would hit nothing.
        assertTrue(half > 0);
        // The swatch at angle 0 (right of centre) is pure red.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f + half * 0.75f, wheel.getHeight() / 2f);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // OK copies the chosen colour into the field's text colour.
        assertEquals(Color.RED, field.getCurrentTextColor());
        openPicker(dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("cancel keeps the colour", Color.RED, field.getCurrentTextColor());

        field.setText("Holi");
        TextSticker sticker = done(dialog);
        // A non-empty entry is expected back with a trailing newline, unlike the empty-field case.
        assertEquals("Holi\n", sticker.getText());
        assertEquals(Color.RED, colour(sticker));
    }
}
