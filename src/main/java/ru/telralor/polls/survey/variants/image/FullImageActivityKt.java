/*
 * Shows one image from a URL at full size in a zoomable PhotoView. Callers start it through
 * Companion.start, which puts the URL in the intent under EXTRA_URL. onCreate reads it back and
 * closes the screen if it is null or empty; otherwise it loads the URL with Glide into the
 * PhotoView. The load result is routed through ThumbnailLoadListener to ImageLoadListener, which
 * shows the drawable or reports the error and closes. The cancel icon also closes the screen.
 */
package ru.telralor.polls.survey.variants.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;

import app.shared.core.ViewIds;
import app.core.common.glide.GlideRequests;
import app.core.common.image.ThumbnailLoadListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import me.ilich.juggler.gui.JugglerActivity;

import ru.telralor.polls.R;

/**
 * Изображение в полный размер
 */
public final class FullImageActivityKt extends JugglerActivity {

    /**
     * Single shared launcher; the null only fills the marker parameter, which the constructor
     * ignores.
     */
    public static final Launcher Companion = new Launcher(null);


    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full);

        ((ImageView) findViewById(ViewIds.cancelIV)).setOnClickListener(new View.OnClickListener() {
            @Override public  final void onClick(View it) {
                finish();
            }
        });

        String imageUrl = getIntent().getStringExtra(EXTRA_URL);

        // Null and empty URLs both end here, so no Glide request is ever built without a URL.
        if (!( imageUrl != null && !TextUtils.isEmpty(imageUrl))) {
            finish();
            return;
        }

        RequestBuilder<Drawable> glide = GlideRequests.with(findViewById(ViewIds.image)).load(imageUrl);
        // сбрасываем ранее заданные слушатели перед добавлением нового
        glide.listener(new ThumbnailLoadListener(new ImageLoadListener()));
        // The listener is attached before into() starts the load, so it receives this load's
        // result.
        glide.into((PhotoView) findViewById(ViewIds.image));
    }


    final class ImageLoadListener extends Lambda<Unit> implements Function3<Boolean, GlideException, Drawable, Unit> {
         
        @Override
        public Unit invoke(Boolean loaded, GlideException model, Drawable resource) {
            // On failure there is nothing to show, so a long toast with the error text is shown
            // and the screen closes.
            if (loaded) {
                ((PhotoView) FullImageActivityKt.this.findViewById(ViewIds.image)).setImageDrawable(resource);
            } else {
                String message = FullImageActivityKt.this.getString(R.string.simple_error_loading_image);
                Toast.makeText(FullImageActivityKt.this, message, Toast.LENGTH_LONG).show();
                finish();
            }
            return Unit.INSTANCE;
        }

        public ImageLoadListener() {
            // 3 matches the three arguments that invoke receives.
            super(3);
        }
    }



    public static final class Launcher {

        public Launcher(DefaultConstructorMarker constructor) {
        }

        /**
         * The URL is stored unchecked; a null or empty value makes the opened screen finish at
         * once in onCreate.
         */
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, FullImageActivityKt.class);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }
    }

    /**
     * start writes and onCreate reads this same key, so both sides must use this constant.
     */
    public static final String EXTRA_URL = "ru.telralor.polls.survey FullImageActivityKt extra_url";
}
