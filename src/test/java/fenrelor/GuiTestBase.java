package fenrelor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the game window for each test and plays it the way a user does: mouse events on the
 * screen that the window shows, and the name dialog answered by typing and pressing OK.
 */
public abstract class GuiTestBase {

	/** A port on this machine where nothing listens: the score server refuses. */
	protected static String refusedPort;
	protected Gui gui;

	@BeforeClass
	public static void scoreServerRefuses() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			refusedPort = String.valueOf(s.getLocalPort());
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", refusedPort);
		// Loaded before any window shows: loaded first on the UI thread while the toolkit thread
		// delivers the first pointer event, the class can deadlock the two.
		Class.forName(MouseEvent.class.getName());
	}

	@Before
	public void startGame() throws Exception {
		for (String list : new String[] { "highscore.hs", "freeplay.hs", "awgdiss.hs" }) {
			new File(list).delete();
		}
		SwingUtilities.invokeAndWait(() -> gui = new Gui());
	}

	@After
	public void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	/** The screen that the window shows now. */
	protected GameCore screen() {
		for (Component c : gui.getContentPane().getComponents()) {
			if (c instanceof GameCore && c.isVisible()) {
				return (GameCore) c;
			}
		}
		return null;
	}

	protected <T extends GameCore> T waitFor(Class<T> type) throws InterruptedException {
		return await(type.getSimpleName(), () -> type.isInstance(screen()) ? type.cast(screen()) : null);
	}

	/** Polls for up to 20 seconds until the probe gives something other than null or false. */
	protected static <T> T await(String what, Supplier<T> probe) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			T found = probe.get();
			if (found != null && !Boolean.FALSE.equals(found)) {
				return found;
			}
		}
		throw new AssertionError("waited in vain for " + what);
	}

	protected void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	protected void click(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_CLICKED, x, y);
	}

	protected void move(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_MOVED, x, y);
	}

	/** Moves the pointer so that the levels put the player on the item. */
	protected void moveOnto(Item item) throws Exception {
		move(item.getX() + 15, item.getY() + 15);
	}

	private void mouse(int id, int x, int y) throws Exception {
		GameCore s = screen();
		// Later, and then waited for: a click that opens the modal name dialog returns only when
		// the dialog is answered, while the dialog still serves the queue.
		SwingUtilities.invokeLater(() -> s.dispatchEvent(new MouseEvent(s, id, System.currentTimeMillis(), 0, x, y, 1, false)));
		onEdt(() -> { });
	}

	/** Types the nick into the name dialog and presses OK, or presses Cancel when the nick is null. */
	protected void answer(String nick) throws Exception {
		JDialog dialog = await("the name dialog", () -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					return (JDialog) w;
				}
			}
			return null;
		});
		String buttonText = UIManager.getString(nick == null ? "OptionPane.cancelButtonText" : "OptionPane.okButtonText", dialog.getLocale());
		JTextField field = (JTextField) find(dialog, c -> c instanceof JTextField);
		JButton button = (JButton) find(dialog, c -> c instanceof JButton && buttonText.equals(((JButton) c).getText()));
		onEdt(() -> {
			field.setText(nick);
			button.doClick();
		});
	}

	private static Component find(Container in, Predicate<Component> wanted) {
		for (Component c : in.getComponents()) {
			Component found = wanted.test(c) ? c : c instanceof Container ? find((Container) c, wanted) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Reads a field that the program keeps to itself. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}
}
