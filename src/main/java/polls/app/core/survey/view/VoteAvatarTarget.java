package polls.app.core.survey.view;

import android.graphics.drawable.Drawable;

import d0.b.a.n.m.r;

import de.hdodenhof.circleimageview.CircleImageView;

import g0.k;
import g0.n.a.q;
import g0.n.b.i;

import ru.telralor.polls.R;

/** Shows a voter's loaded avatar, or a plain placeholder circle when loading failed. */
public final class VoteAvatarTarget extends i implements q<Boolean, r, Drawable, k> {
    private final CircleImageView avatarView;

    public VoteAvatarTarget(CircleImageView avatarView) {
        super(3);
        this.avatarView = avatarView;
    }

    @Override
    public k b(Boolean success, r error, Drawable drawable) {
        if (error == null && success) {
            avatarView.setImageDrawable(drawable);
        } else {
            avatarView.setCircleBackgroundColorResource(R.color.ui_vote_avatar_placeholder);
        }
        return k.a;
    }
}
