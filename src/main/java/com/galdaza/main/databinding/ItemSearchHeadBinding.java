/*
 * Holds the three nested LinearLayouts and two list views of the item_search_head layout, one a
 * RecyclerView and the other a MyListView, under a LinearLayout root. inflate builds the layout
 * and passes the root to bind. bind resolves each child in order and constructs the instance only
 * when all five are found.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdaza.live.widet.MyListView;
import com.galdaza.main.R;

/**
 * A view binding class for the layout item_search_head.xml
 */
@SuppressWarnings("unused")
public final class ItemSearchHeadBinding implements ViewBinding {
    public final LinearLayout container;
    public final LinearLayout gameGroup;
    public final LinearLayout gameRoom;
    public final RecyclerView recyclerViewGame;
    /**
     * Typed as MyListView, not RecyclerView. bind casts the view with id recyclerView_room to
     * MyListView, so a view of another type under that id throws ClassCastException.
     */
    public final MyListView recyclerViewRoom;
    private final LinearLayout rootView;

    private ItemSearchHeadBinding(LinearLayout rootView, LinearLayout container, LinearLayout gameGroup, LinearLayout gameRoom, RecyclerView recyclerViewGame, MyListView recyclerViewRoom) {
        this.rootView = rootView;
        this.container = container;
        this.gameGroup = gameGroup;
        this.gameRoom = gameRoom;
        this.recyclerViewGame = recyclerViewGame;
        this.recyclerViewRoom = recyclerViewRoom;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSearchHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other overload, the parent only supplies layout params to the inflater, and
     * attachToParent true requires a non-null parent for addView.
     */
    public static ItemSearchHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is container, game_group, game_room, recyclerView_game, recyclerView_room,
     * and the first missing view is reported by field name. A missing recyclerView_game produces
     * "Missing required view with ID: recyclerViewGame".
     */
    public static ItemSearchHeadBinding bind(View rootView) {
        String missingId;
        LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
        if (container != null) {
            LinearLayout gameGroup = (LinearLayout) rootView.findViewById(R.id.game_group);
            if (gameGroup != null) {
                LinearLayout gameRoom = (LinearLayout) rootView.findViewById(R.id.game_room);
                if (gameRoom != null) {
                    RecyclerView recyclerViewGame = (RecyclerView) rootView.findViewById(R.id.recyclerView_game);
                    if (recyclerViewGame != null) {
                        MyListView recyclerViewRoom = (MyListView) rootView.findViewById(R.id.recyclerView_room);
                        if (recyclerViewRoom != null) {
                            return new ItemSearchHeadBinding((LinearLayout) rootView, container, gameGroup, gameRoom, recyclerViewGame, recyclerViewRoom);
                        }
                        missingId = "recyclerViewRoom";
                    } else {
                        missingId = "recyclerViewGame";
                    }
                } else {
                    missingId = "gameRoom";
                }
            } else {
                missingId = "gameGroup";
            }
        } else {
            missingId = "container";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
