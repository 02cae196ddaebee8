// Facade for cicerone's Back command (shrunk name): closes the current activity.
package h0.a.a.g;

import com.github.terrakok.cicerone.Command;

public final class h implements Command {
}
