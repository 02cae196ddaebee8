/*
 * A three-argument Kotlin lambda that takes a success flag, an error and a drawable. It either
 * sets the loaded drawable on the circle view or paints the view's placeholder background colour.
 */
package polls.app.core.survey.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import ru.telralor.polls.R;

/** Shows a voter's loaded avatar, or a plain placeholder circle when loading failed. */
public final class VoteAvatarTarget extends Lambda<Unit> implements Function3<Boolean, GlideException, Drawable, Unit> {
    private final CircleImageView avatarView;

    public VoteAvatarTarget(CircleImageView avatarView) {
        // Lambda's constructor takes the arity, 3 here to match Function3.
        super(3);
        this.avatarView = avatarView;
    }

    @Override
    public Unit invoke(Boolean success, GlideException error, Drawable drawable) {
        // The drawable is shown only when the error is null and success is true; success must not
        // be null, as it is unboxed here.
        if (error == null && success) {
            avatarView.setImageDrawable(drawable);
        } else {
            avatarView.setCircleBackgroundColorResource(R.color.ui_vote_avatar_placeholder);
        }
        // Unit.INSTANCE is returned because the function's Kotlin return type is Unit.
        return Unit.INSTANCE;
    }
}
