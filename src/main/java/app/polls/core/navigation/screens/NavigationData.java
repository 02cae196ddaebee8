package app.polls.core.navigation.screens;

import java.io.Serializable;

/**
 * Data handed to the screen a navigation command opens.
 */
public class NavigationData implements Serializable {
}
