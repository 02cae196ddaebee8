// Stand-in for juggler's JugglerActivity: its screen-stack navigation is not rebuilt.
package me.ilich.juggler.gui;

import androidx.appcompat.app.AppCompatActivity;

public class JugglerActivity extends AppCompatActivity {
}
