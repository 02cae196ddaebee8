package ru.telralor.polls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ru.telralor.polls.R;

/**
 * The binding of item_quest, as the data-binding compiler generates it: the row's root view.
 */
public class ItemQuestBinding extends ViewDataBinding {

    private ItemQuestBinding(View root) {
        super(root);
    }

    public static ItemQuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemQuestBinding(root);
    }
}
