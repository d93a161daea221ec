/*
 * Plays the bonus arena and its high-score list through mouse events on the window, reading
 * private fields to check hits, points and level changes; bonusGameOverWith skips play by ending
 * the arena directly.
 */
package fenrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class BonusTest extends GuiTestBase {

	@Test
	public void arenaWaitsForTheClickCountsHitsAndEndsWhenTimeRunsOut() throws Exception {
		// The main menu's (540, 500) opens the bonus menu, and that menu's (250, 450) starts the
		// arena.
		click(540, 500);
		click(250, 450);
		AwgArena arena = waitFor(AwgArena.class);
		List<Item> items = field(arena, "items");
		List<?> blood = field(arena, "blod");
		int x = items.get(1).getX();
		Thread.sleep(100);
		assertEquals(x, items.get(1).getX());
		click(400, 300);
		await("the seahorses to swim", () -> items.get(1).getX() != x);
		moveOnto(items.get(1));
		await("a hit", () -> !blood.isEmpty());
		// Each hit adds 10 points and one blood mark and removes one of the 51 items, so three
		// hits give 30 points and 48 items.
		assertEquals(10 * blood.size(), (int) field(arena, "totalscore"));
		assertEquals(51 - blood.size(), items.size());

		// Chases seahorse 1 until the arena gives way or 20 seconds pass; with only item 0 left,
		// get(1) throws and the loop just waits.
		for (long end = System.currentTimeMillis() + 20000; screen() == arena && System.currentTimeMillis() < end; Thread.sleep(40)) {
			try {
				moveOnto(items.get(1));
			} catch (IndexOutOfBoundsException allHit) {
			}
		}
		AwgArena next = waitFor(AwgArena.class);
		// The last seahorse gone as the time runs out: the next level follows, and no game over.
		List<Item> left = field(next, "items");
		left.subList(1, left.size()).clear();
		Field time = AwgArena.class.getDeclaredField("time");
		time.setAccessible(true);
		// With only item 0 left, time is set so that the clock runs out after the click starts it;
		// the join below waits for that end.
		time.setFloat(next, 1.02f);
		click(400, 300);
		((Thread) field(next, "thread")).join();
		next = waitFor(AwgArena.class);
		// Only the next arena is in the window, so no game-over panel was added.
		assertEquals(1, gui.getContentPane().getComponentCount());
		// Six calls, starting at level 3, bring the arena to level 9; the click then leads to the
		// game-over panel.
		for (int level = 3; level < 9; level++) {
			AwgArena previous = next;
			onEdt(() -> gui.awgNextLevel(previous));
			next = waitFor(AwgArena.class);
		}
		assertEquals(9, (int) field(next, "level"));
		click(400, 300);
		Score score = field(waitFor(AwgGameOverPanel.class), "score");
		// All 50 seahorses of the first arena at 10 points each, with nothing scored on any later
		// level.
		assertEquals(500, score.getScore());
		assertEquals(50, score.getWomanCount());
	}

	@Test
	public void topTenBonusScoreIsWrittenAndShownAndTheMenusLeadBack() throws Exception {
		// One bonus entry is on file before the test; in the bonus menu, (550, 450) shows the list
		// and (300, 520) leads back.
		Files.writeString(Path.of("awgdiss.hs"), "Kari,35\n");
		click(540, 500);
		click(550, 450);
		waitFor(AwgHighScorePanel.class);
		click(300, 520);
		waitFor(AwgMenuPanel.class);
		bonusGameOverWith(40, 4);
		answer("Sjo Mann");
		AwgHighScore list = field(waitFor(AwgHighScorePanel.class), "hs");
		assertEquals("Sjo Mann", list.getNavneListe()[0]);
		assertEquals(40, list.gethighscorelist()[0]);
		assertTrue(Files.readString(Path.of("awgdiss.hs")).contains("\nSjo Mann,40\n"));
		click(300, 520);
		waitFor(AwgMenuPanel.class);

		// Cancel in the dialog gives an empty name; the list's empty slots are not written.
		bonusGameOverWith(30, 3);
		answer(null);
		waitFor(AwgHighScorePanel.class);
		assertTrue(Files.readString(Path.of("awgdiss.hs")).endsWith("\nSjo Mann,40\nKari,35\n,30\n"));
		click(300, 520);
		waitFor(AwgMenuPanel.class);
		click(300, 500);
		waitFor(MenuPanel.class);
	}

	/**
	 * Starts the arena from the bonus menu, ends it with these points and kills, and presses the
	 * game-over button.
	 */
	private void bonusGameOverWith(int points, int killed) throws Exception {
		click(250, 450);
		AwgArena arena = waitFor(AwgArena.class);
		onEdt(() -> {
			gui.updateScore(points, killed, 0, 0);
			gui.awgGameOver(arena);
		});
		click(400, 480);
	}
}
