/*
 * Quest row view model that adds a price to the base swipe row: after QuestVM.bind it sets the
 * title, then shows "+N" and a points label when the quest's points are positive, or hides both
 * views otherwise.
 */
package ru.telralor.polls.quests.vm.list;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import app.polls.core.PointsUtils;
import app.polls.core.quests.model.list.Quest;

import ru.telralor.polls.R;

public abstract class PriceQuestVM<M extends Quest, VDB extends ViewDataBinding> extends QuestVM<M, VDB> {

    /**
     * Looked up as optional in PriceQuestVM_ViewBinding, so these stay null when the layout lacks
     * the ids.
     */
    @BindView(R.id.points) public TextView priceTextView;
    @BindView(R.id.points_title) public TextView priceTitleTextView;

    @Override
    public void bind(VDB vdb) {
        super.bind(vdb);

        questTitle.setText(((Quest) model).title);

        // Example: 15 points gives "+15".
        String pointsTitle = String.format("+%s", ((Quest) model).points);

        int priceVisibility;

        // Zero or negative points hide the price and its label.
        if (((Quest) model).points > 0) {
            // "+15" holds no format specifier, so the extra argument is ignored and the text stays
            // "+15".
            priceTextView.setText(String.format(pointsTitle, ((Quest) model).points));

            String points = PointsUtils.getPointsTitle
                    (itemView.getContext(), ((Quest) model).points);
            priceTitleTextView.setText(points);
            priceVisibility = View.VISIBLE;

        } else {
            priceVisibility = View.GONE;
        }

        priceTitleTextView.setVisibility(priceVisibility);
        priceTextView.setVisibility(priceVisibility);
    }

    public PriceQuestVM(M m) {
        super(m);
    }
}
