/*
 * Checks the story and quick high-score lists: name entry, sorting and cutting to ten, the list
 * buttons, and reading from files or from an HTTP source reached through the proxy that
 * GuiTestBase points at a refused port. The lists are deleted before each test, so each test
 * writes what it needs through HighScoreWriter.
 */
package fenrelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HighScoreTest extends GuiTestBase {

	private static final String[] NAMES = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j" };

	private static HighScoreReader read(boolean story) {
		HighScoreReader reader = new HighScoreReader(story);
		reader.readHighScore();
		return reader;
	}

	/** Starts story mode from the menu, ends it with these points and presses the game-over button. */
	private void storyGameOverWith(int points) throws Exception {
		// (250, 450) opens story mode; the game is ended on that start screen, and (400, 520)
		// presses the game-over button.
		click(250, 450);
		onEdt(() -> {
			gui.updateScore(points, 0, 0, 0);
			gui.gameOver(screen());
		});
		click(400, 520);
	}

	@Test
	public void nameEntryAsksAgainCutsTheNameAndSortsTheScoreIn() throws Exception {
		new HighScoreWriter().writeHighScore(NAMES, new int[] { 100, 90, 80, 70, 60, 50, 40, 30, 20, 10 }, true);
		storyGameOverWith(55);
		// The first name is refused and the dialog asks again; the second name is cut to its first
		// 14 letters.
		answer("Ola2");
		answer("Abcdefghijklmnopqrst");
		waitFor(HighScorePanel.class);
		HighScoreReader list = read(true);
		// 55 sorts in between 60 and 50 and pushes the last entry, 10, off the list.
		assertArrayEquals(new String[] { "a", "b", "c", "d", "e", "Abcdefghijklmn", "f", "g", "h", "i" }, list.getNavneListe());
		assertArrayEquals(new int[] { 100, 90, 80, 70, 60, 55, 50, 40, 30, 20 }, list.getListe());

		// A score equal to the tenth goes straight to the list.
		String written = Files.readString(Path.of("highscore.hs"));
		onEdt(() -> gui.backToMenu(screen()));
		storyGameOverWith(20);
		waitFor(HighScorePanel.class);
		assertEquals(written, Files.readString(Path.of("highscore.hs")));

		// Cancel in the dialog gives an empty name, which the list shows as "aaa".
		onEdt(() -> gui.backToMenu(screen()));
		storyGameOverWith(95);
		answer(null);
		waitFor(HighScorePanel.class);
		assertEquals("aaa", read(true).getNavneListe()[1]);
	}

	@Test
	public void listButtonsSwitchListsAndBackReturnsToTheMenu() throws Exception {
		new HighScoreWriter().writeHighScore(new String[] { "Story" }, new int[] { 5 }, true);
		new HighScoreWriter().writeHighScore(new String[] { "Quick" }, new int[] { 7 }, false);
		// (250, 500) opens the lists; (450, 115) shows the quick list, (300, 115) the story list,
		// and (300, 520) leads back.
		click(250, 500);
		HighScorePanel panel = waitFor(HighScorePanel.class);
		click(450, 115);
		assertEquals("Quick", ((HighScore) field(panel, "hs")).getNavneListe()[0]);
		click(300, 115);
		assertEquals("Story", ((HighScore) field(panel, "hs")).getNavneListe()[0]);
		click(300, 520);
		waitFor(MenuPanel.class);
	}

	@Test
	public void readerSkipsCommentsAndBlankLinesAndFallsBackToTheBundledList() throws Exception {
		int[] scores = { 90, 80, 70, 60, 50, 40, 30, 20, 10, 0 };
		new HighScoreWriter().writeHighScore(NAMES, scores, false);
		assertArrayEquals(NAMES, read(false).getNavneListe());
		assertArrayEquals(scores, read(false).getListe());

		// Comment, empty and blank lines are skipped, spaces around the name and the score are
		// trimmed, an empty name becomes "aaa", and unfilled slots stay null.
		Files.writeString(Path.of("freeplay.hs"), "# liste\n\n   \nOla , 120\n ,5\n");
		HighScoreReader list = read(false);
		assertEquals("Ola", list.getNavneListe()[0]);
		assertEquals(120, list.getListe()[0]);
		assertEquals("aaa", list.getNavneListe()[1]);
		assertEquals(5, list.getListe()[1]);
		assertNull(list.getNavneListe()[2]);

		new File("freeplay.hs").delete();
		// Without the file, the reader falls back to a list whose tenth name is "aaa".
		assertEquals("aaa", read(false).getNavneListe()[9]);
	}

	@Test
	public void readerTakesTheOnlineListAndFallsBackWhenTheServerRefuses() throws Exception {
		List<String> asked = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			byte[] body = "# online\nKari,75\nOla,55\n".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The reader's plain HTTP request goes to this server as its proxy, so the URI it asks for
		// is absolute and names the score host.
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		HighScoreReader online;
		try {
			online = read(true);
			assertEquals(List.of("http://scores.example/fenrelor/readscore.php?game=story"), asked);
			assertArrayEquals(new String[] { "Kari", "Ola", null, null, null, null, null, null, null, null }, online.getNavneListe());
			assertEquals(75, online.getListe()[0]);
		} finally {
			server.stop(0);
			// Restores the refused port, so that later reads in other tests fall back again.
			System.setProperty("http.proxyPort", refusedPort);
		}
		// Written to the local file, the empty slots stay empty.
		new HighScoreWriter().writeHighScore(online.getNavneListe(), online.getListe(), true);
		assertArrayEquals(online.getNavneListe(), read(true).getNavneListe());
	}
}
