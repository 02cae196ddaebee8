/*
 * Base view model for swipeable quest rows. bind stores the data binding, binds the annotated
 * views and shows one of two states. A swiped quest shows the back panel with cancel and delete.
 * Otherwise the front is shown and taps are handled. Every tap sends a local broadcast carrying
 * the quest: "just_click" for row and front taps, "cancel_click" and "delete_click" for the back
 * buttons. The model is cast to Quest, so at runtime M must be a Quest.
 */
package ru.telralor.polls.quests.vm.list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.polls.core.base.BaseViewModel;
import app.polls.core.quests.model.list.Quest;
import app.polls.core.quests.model.list.QuestItem;

import java.io.Serializable;

import ru.telralor.polls.R;

public abstract class QuestVM<M extends QuestItem, VDB extends ViewDataBinding> extends BaseViewModel<M, VDB> {
    /**
     * The binding's root, set on every bind and used for row clicks and context lookups.
     */
    public View itemView;

    @BindView(R.id.title) public TextView questTitle;
    @BindView(R.id.back) public View backView;
    @BindView(R.id.front) public View swipableView;
    @BindView(R.id.cancel) public TextView cancel;
    @BindView(R.id.delete) public TextView delete;

    public QuestVM(M m) {
        super(m);
    }

    @Override
    public void bind(VDB vdb) {
        this.binding = vdb;

        // Fills the @BindView fields; every use of them below depends on this running first.
        ButterKnife.bind(this, vdb.getRoot());
        itemView = vdb.getRoot();

        // A swiped row shows only the back panel, so the row itself ignores taps.
        if (((Quest) model).swiped) {

            itemView.setOnClickListener(null);
            // INVISIBLE keeps the front's space in the layout while the back panel shows.
            swipableView.setVisibility(View.INVISIBLE);
            backView.setVisibility(View.VISIBLE);

            cancel.setOnClickListener(v -> onCancelClick((vdb), v));
            delete.setOnClickListener(v -> onDeleteClick((vdb), v));
            return;
        }

        swipableView.setVisibility(View.VISIBLE);

        // Clears listeners a previous swiped bind left on the same views.
        cancel.setOnClickListener(null);
        delete.setOnClickListener(null);

        itemView.setOnClickListener(v -> onItemClick((vdb),v));
        if (swipableView == null) {
            return;
        }

        swipableView.setOnClickListener(v -> onFrontClick(vdb, v));
    }

    public void onItemClick(ViewDataBinding vdb, View v) {
        // Receivers listen for this action name through the same LocalBroadcastManager.
        Intent intent = new Intent("ru.telralor.polls.newquests.vm.just_click");
        intent.putExtra("quest", (Quest) model);
        LocalBroadcastManager.getInstance(vdb.getRoot().getContext()).sendBroadcast(intent);
    }

    public void onFrontClick(ViewDataBinding vdb, View v) {
        Intent intent = new Intent("ru.telralor.polls.newquests.vm.just_click");
        intent.putExtra("quest", (Quest) model);
        LocalBroadcastManager.getInstance(vdb.getRoot().getContext()).sendBroadcast(intent);
    }

    public void onCancelClick(ViewDataBinding vdb, View v) {
        Intent intent = new Intent("ru.telralor.polls.newquests.vm.cancel_click");
        intent.putExtra("quest", (Serializable) model);
        LocalBroadcastManager.getInstance(vdb.getRoot().getContext()).sendBroadcast(intent);
    }

    public void onDeleteClick(ViewDataBinding vdb, View v) {
        Intent intent = new Intent("ru.telralor.polls.newquests.vm.delete_click");
        intent.putExtra("quest", (Quest) model);
        LocalBroadcastManager.getInstance(vdb.getRoot().getContext()).sendBroadcast(intent);
    }

}
