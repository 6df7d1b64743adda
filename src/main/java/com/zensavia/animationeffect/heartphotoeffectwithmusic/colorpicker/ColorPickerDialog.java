/*
 * Builds a colour picker as a dialog fragment. newInstance stores the settings on a fresh
 * instance, and onCreateDialog turns each colour into a round swatch in a grid. Each swatch calls
 * back into onColorSelected, which records the colour, passes it to the listener given by
 * setOnColorSelectedListener and closes the dialog. The listener therefore has to be set before
 * the first tap for it to hear of that tap.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.GridLayout;

/**
 * A dialog of colour swatches laid out in the given number of columns. Tapping one reports its
 * colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends DialogFragment implements ColorPickerSwatch.OnColorSelectedListener {
    public static final int SIZE_LARGE = 1;
    public static final int SIZE_SMALL = 2;

    private int titleResId;
    private int[] colors;
    private int selectedColor;
    private int columns;
    private int size;
    private ColorPickerSwatch.OnColorSelectedListener listener;

    /**
     * size is SIZE_LARGE or SIZE_SMALL; cancelable lets Back or a touch outside close the dialog.
     */
    public static ColorPickerDialog newInstance(int titleResId, int[] colors, int selectedColor, int columns, int size, boolean cancelable) {
        ColorPickerDialog dialog = new ColorPickerDialog();
        dialog.titleResId = titleResId;
        dialog.colors = colors;
        dialog.selectedColor = selectedColor;
        dialog.columns = columns;
        dialog.size = size;
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        // The swatch side is converted from density-independent units to pixels: at a density of
        // 2, SIZE_LARGE gives 64 × 2 = 128 and any other size gives 48 × 2 = 96.
        int side = (int) ((size == SIZE_LARGE ? 64 : 48) * density);
        int margin = (int) (4 * density);
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(columns);
        grid.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
        for (int color : colors) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = side;
            params.height = side;
            params.setMargins(margin, margin, margin, margin);
            // Only swatches whose colour equals selectedColor get the ring, and every copy of that
            // colour in the array is ringed.
            grid.addView(new ColorPickerSwatch(getActivity(), color, color == selectedColor, this), params);
        }
        return new AlertDialog.Builder(getActivity()).setTitle(titleResId).setView(grid).create();
    }

    @Override
    public void onColorSelected(int color) {
        selectedColor = color;
        // A null listener is allowed; the dialog still closes.
        if (listener != null) {
            listener.onColorSelected(color);
        }
        dismiss();
    }
}
