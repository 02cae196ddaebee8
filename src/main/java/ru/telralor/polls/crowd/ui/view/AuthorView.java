/*
 * Displays an author's avatar, with the name's initial as a fallback, plus a role label. setAuthor
 * first shows the uppercased initial over the default round background. When a URL is given, it
 * then starts a Glide circle-crop load whose callback either puts in the image and clears the
 * background or shows the initial again. setProjectMember separately shows or hides the role label
 * and its background image. Child views are looked up once and kept in a map that is created on
 * first use and shared by every method.
 */
package ru.telralor.polls.crowd.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.core.ViewIds;
import app.shared.core.crowd.member.MemberRole;
import app.core.common.glide.GlideImageRequest;
import app.core.common.image.ArgumentsBinder;
import app.core.common.image.ThumbnailLoadListener;

import app.core.common.glide.GlideRequests;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import ru.telralor.polls.R;

@SuppressLint("InflateParams")
public final class AuthorView extends LinearLayout {

    public HashMap _$_findViewCache;

    public AuthorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The avatar layout becomes the only child; it is inflated without a parent, so the layout
        // params of its XML root are not applied.
        removeAllViews();
        addView(LayoutInflater.from(context).inflate(R.layout.layout_author_avatar, null, false));
    }

    /**
     * Takes the first character and uppercases it with the device's default locale, e.g. "anna"
     * shows "A". The text view is returned so the caller can keep working with it.
     */
    @SuppressLint("DefaultLocale")
    public final AppCompatTextView showInitial(String name) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ViewIds.text1);
        Character ch = null;
        // A null or empty name leaves the initial blank.
        if (name != null && name.length() != 0) {
            ch = Character.valueOf(name.charAt(0));
        }
        String upperCase = ch == null ? "" : String.valueOf(ch).toUpperCase();
        appCompatTextView.setText(upperCase);
        return appCompatTextView;
    }

    /**
     * Each lookup is cached by id. If findViewById finds nothing, null is stored, so the search
     * runs again on the next call for that id.
     */
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public final void setAuthor(final String name, String avatarUrl) {
        // The initial is set before any load starts, so text is on screen while the avatar loads
        // and stays there if no URL is given.
        showInitial(name);
        // A reused view drops the previous author's avatar and shows the initial's background again.
        ((AppCompatImageView) getCachedView(ViewIds.authorIV)).setImageDrawable(null);
        getCachedView(ViewIds.authorCL).setBackgroundResource(R.drawable.bg_author_avatar);
        // With a null URL no request starts, and the initial over the default background is the
        // final state.
        if (avatarUrl != null) {
            // Shows the loaded avatar, or falls back to the initial when loading failed
            final class AvatarLoadCallback extends Lambda<Unit> implements Function3<Boolean, GlideException, Drawable, Unit> {
                public AvatarLoadCallback() {
                    super(3);
                }
                @Override
                public Unit invoke(Boolean success, GlideException error, Drawable drawable) {
                    // A reported error and a false success flag are both handled as a failure, and
                    // either one puts the initial back.
                    if (error != null || !success) {
                        showInitialFor(AuthorView.this, name);
                    } else {
                        ((AppCompatImageView) getCachedView(ViewIds.authorIV)).setImageDrawable(drawable);
                        // Clearing the container background removes the round backdrop from behind
                        // the loaded picture.
                        ViewGroup viewGroup = (ConstraintLayout) getCachedView(ViewIds.authorCL);
                        viewGroup.setBackground(null);
                    }
                    return Unit.INSTANCE;
                }
            }
            AvatarLoadCallback avatarLoadCallback = new AvatarLoadCallback();
            AppCompatImageView appCompatImageView = (AppCompatImageView) getCachedView(ViewIds.authorIV);
            GlideImageRequest glideRequest = GlideRequests.with(appCompatImageView).asDrawable();
            // load, apply and attachListener only configure the request; into starts it and puts
            // the result in the same image view that the callback updates.
            glideRequest.load(avatarUrl);
            // Glide builds these options on first use and shares them with every later avatar request.
            GlideImageRequest circleRequest = glideRequest.apply(RequestOptions.circleCropTransform());
            ThumbnailLoadListener avatarTarget = new ThumbnailLoadListener(avatarLoadCallback, appCompatImageView);
            ArgumentsBinder.attachListener(circleRequest, avatarTarget);
            circleRequest.into(appCompatImageView);
        }
    }

    /**
     * Static entry point that the load callback uses to reach showInitial on the enclosing view.
     */
    public static final AppCompatTextView showInitialFor(AuthorView authorView, String name) {
        return authorView.showInitial(name);
    }

    public final void setProjectMember(String crowdMemberRole) {
        String string;
        // A null role and the participant role are treated the same: the role label and its
        // background image are set to GONE.
        if (crowdMemberRole == null || crowdMemberRole.equals(MemberRole.Role.PARTICIPANT.getType())) {
            TextView textView = (TextView) getCachedView(ViewIds.crowdCommentAuthorMemberTV);
            textView.setVisibility(View.GONE);
            ImageView imageView = (AppCompatImageView) getCachedView(ViewIds.backgroundIV);
            imageView.setVisibility(View.GONE);
            return;
        }
        TextView textView2 = (TextView) getCachedView(ViewIds.crowdCommentAuthorMemberTV);
        // Both views are made visible again because a recycled view may
        // have hidden them for a participant.
        textView2.setVisibility(View.VISIBLE);
        ImageView imageView2 = (AppCompatImageView) getCachedView(ViewIds.backgroundIV);
        imageView2.setVisibility(View.VISIBLE);
        TextView textView3 = (TextView) getCachedView(ViewIds.crowdCommentAuthorMemberTV);
        // Expert, coordinator and frontman map to their label strings. Any other role that isn't a
        // participant keeps the label visible but empty.
        if (crowdMemberRole.equals(MemberRole.Role.EXPERT.getType())) {
            string = getContext().getString(R.string.simple_crowd_team_position_expert_e);
        } else if (crowdMemberRole.equals(MemberRole.Role.COORDINATOR.getType())) {
            string = getContext().getString(R.string.simple_crowd_team_position_coordinator_c);
        } else if (!crowdMemberRole.equals(MemberRole.Role.FRONTMAN.getType())) {
            string = "";
        } else {
            string = getContext().getString(R.string.simple_crowd_team_position_face_f);
        }
        textView3.setText(string);
    }
}
