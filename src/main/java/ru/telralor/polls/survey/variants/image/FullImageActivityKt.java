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
import app.core.common.image.ThumbnailLoadListener;

import b0.a0.b0_2;
import d0.b.a.i;
import d0.b.a.n.m.r;

import g0.k;
import g0.n.a.q;
import g0.n.b.f;

import me.ilich.juggler.gui.JugglerActivity;

import ru.telralor.polls.R;

/**
 * Изображение в полный размер
 */
public final class FullImageActivityKt extends JugglerActivity {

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

        // A missing or empty URL closes the screen without starting any load.
        if (!( imageUrl != null && !TextUtils.isEmpty(imageUrl))) {
            finish();
            // finish() does not end onCreate, so this return keeps the load below from running.
            return;
        }

        i glide  = b0_2.d2((PhotoView) findViewById(ViewIds.image)).s(imageUrl);
        // сбрасываем ранее заданные слушатели перед добавлением нового
        glide.L = null;
        glide.B(new ThumbnailLoadListener(new ImageLoadListener()));
        glide.H((PhotoView) findViewById(ViewIds.image));
    }


    final class ImageLoadListener extends g0.n.b.i implements q<Boolean, r, Drawable, k> {
         
        @Override
        public k b(Boolean loaded, r model, Drawable resource) {
            boolean booleanValue = (Boolean) loaded;
            r data = (r) model;
            Drawable drawable = (Drawable) resource;
            // On success the drawable goes onto the same view the load targets; on failure a long
            // toast is shown and the screen closes.
            if (booleanValue) {
                ((PhotoView) FullImageActivityKt.this.findViewById(ViewIds.image)).setImageDrawable(drawable);
            } else {
                String message = FullImageActivityKt.this.getString(R.string.simple_error_loading_image);
                // 1 equals Toast.LENGTH_LONG.
                Toast.makeText(FullImageActivityKt.this, message, 1).show();
                finish();
            }
            return k.a;
        }

        public ImageLoadListener() {
            // 3 matches the three arguments that b receives.
            super(3);
        }
    }



    public static final class Launcher {

        public Launcher(f constructor) {
        }

        /**
         * The URL is stored unchecked; a null or empty one makes the screen close as soon as it is
         * created.
         */
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, FullImageActivityKt.class);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }
    }

    public static final String EXTRA_URL = "ru.telralor.polls.survey FullImageActivityKt extra_url";
}
