/*
 * Converts a fixed table of code points into strings once, in the constructor. The grid is built
 * lazily on the first show, and each tap is routed by its position back to that string list.
 */
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji picker under the chat's input: a grid of Unicode emoji; a tapped one goes to the
 * listener.
 */
public class EmoticonPickerView extends LinearLayout {
    public interface IEmoticonSelectedListener {
        void onEmojiSelected(String emoji);
    }

    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F61C, 0x1F60E, 0x1F914, 0x1F622, 0x1F62D, 0x1F621, 0x1F631, 0x1F634,
            0x1F44D, 0x1F44F, 0x1F64F, 0x1F4AA, 0x2764, 0x1F339, 0x1F381, 0x1F389};

    private GridView grid;
    private final List<String> emoji = new ArrayList<>();

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int codePoint : EMOJI) {
            // Character.toChars gives two chars, a surrogate pair, for code points above 0xFFFF
            // and one char below that, so each string holds one whole character either way.
            emoji.add(new String(Character.toChars(codePoint)));
        }
    }

    public void show(IEmoticonSelectedListener listener) {
        // The grid is built only once. Later calls reuse it and only swap the click listener, so
        // taps go to the listener from the latest show.
        if (grid == null) {
            grid = new GridView(getContext());
            // With 28 entries and 7 columns, the grid has four full rows.
            grid.setNumColumns(7);
            grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, emoji));
            addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        grid.setOnItemClickListener((parent, v, position, id) -> listener.onEmojiSelected(emoji.get(position)));
        setVisibility(VISIBLE);
    }
}
