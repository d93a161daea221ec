/*
 * Plays story mode, quick play and the main menu through mouse events, and checks the club level's
 * private scoreinfo, whose slot 0 holds points, slot 1 women and slots 2 and 3 the other two
 * pickups. collectWoman waits until no nerd is near the woman before stepping onto her, so that
 * the pickup cannot end the game instead.
 */
package fenrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class GameTest extends GuiTestBase {

	@Test
	public void menuButtonsLeadToTheirScreens() throws Exception {
		assertEquals("FENRELOR", gui.getTitle());
		assertEquals(new Dimension(800, 600), gui.getSize());
		assertNotNull(gui.getIconImage());
		// Main-menu buttons, in the order of the screens below; each round first returns to the
		// menu, because a click only reaches the screen that is shown.
		int[][] buttons = { { 250, 450 }, { 500, 450 }, { 250, 500 }, { 540, 500 } };
		Class<?>[] screens = { StartGamePanel.class, ClubLevel.class, HighScorePanel.class, AwgMenuPanel.class };
		for (int i = 0; i < buttons.length; i++) {
			onEdt(() -> gui.backToMenu(screen()));
			click(buttons[i][0], buttons[i][1]);
			assertTrue(screens[i].getSimpleName(), screens[i].isInstance(screen()));
		}
	}

	@Test
	public void storyModeWalksToTheClubAndOnAfterTheWomenGoal() throws Exception {
		// (250, 450) opens story mode and (300, 520) starts it at street level 0, which leads on
		// to club level 1.
		click(250, 450);
		click(300, 520);
		assertEquals(0, (int) field(waitFor(StreetLevel.class), "level"));
		ClubLevel club = waitFor(ClubLevel.class);
		assertEquals(1, (int) field(club, "level"));
		// Level 1 wants 18 women: with 16 counted, the 17th keeps the level going.
		int[] info = field(club, "scoreinfo");
		info[1] = 16;
		collectWoman(club, info, 17);
		Thread.sleep(100);
		assertSame(club, screen());
		collectWoman(club, info, 18);
		StreetLevel street = waitFor(StreetLevel.class);
		assertEquals(1, (int) field(street, "level"));
		Score score = field(gui, "score");
		int before = score.getScore();
		assertEquals(18, score.getWomanCount());
		ClubLevel next = waitFor(ClubLevel.class);
		assertEquals(2, (int) field(next, "level"));
		// Between club levels 1 and 2, the street level adds 150 points and 3 women, taking the
		// count from 18 to 21.
		assertEquals(before + 150, score.getScore());
		assertEquals(21, score.getWomanCount());
	}

	@Test
	public void clubPickupsScoreAndAddNerdsUntilANerdEndsTheGame() throws Exception {
		click(500, 450);
		ClubLevel club = waitFor(ClubLevel.class);
		int[] info = field(club, "scoreinfo");
		collectWoman(club, info, 1);
		Thread.sleep(100);
		// The woman may lie on the beer or the money, which then count too.
		assertEquals(20 + 10 * info[2] + 5 * info[3], info[0]);
		assertEquals(4 + info[1] + info[2] + info[3], club.getNumberOfItems());
		// Two nerds on one spot: the player touches both in the same frame, and the game ends once.
		club.addItem(new Nerd(400, 300, 0, 0));
		club.addItem(new Nerd(400, 300, 0, 0));
		// moveOnto's offset of 15 puts the player at (400, 300), on both nerds.
		move(415, 315);
		Score score = field(waitFor(GameOverPanel.class), "score");
		((Thread) field(club, "thread")).join();
		assertEquals(info[0], score.getScore());
		assertEquals(info[1], score.getWomanCount());
		assertEquals(1, Arrays.stream(gui.getContentPane().getComponents()).filter(GameOverPanel.class::isInstance).count());
	}

	@Test
	public void quickPlayHasNoWomenGoalAndItsScoreGoesToTheQuickList() throws Exception {
		click(500, 450);
		ClubLevel club = waitFor(ClubLevel.class);
		assertEquals(0, (int) field(club, "level"));
		int[] info = field(club, "scoreinfo");
		// A hundred women do not end quick play, which still shows the club after 200 ms.
		info[1] = 100;
		Thread.sleep(200);
		assertSame(club, screen());
		onEdt(() -> {
			gui.updateScore(35, 1, 1, 1);
			gui.gameOver(club);
		});
		// (400, 520) is the game-over button that asks for the name; the score then goes only to
		// freeplay.hs.
		click(400, 520);
		answer("Kjapp");
		waitFor(HighScorePanel.class);
		assertTrue(Files.readString(Path.of("freeplay.hs")).contains("\nKjapp,35\n"));
		assertFalse(new File("highscore.hs").exists());
	}

	/** Moves the player onto the woman once no nerd is near her, and waits for the pickup. */
	private void collectWoman(ClubLevel club, int[] info, int women) throws Exception {
		Item woman = club.getItem(1);
		// A 105 by 115 box reaching 40 pixels above and left of the woman, tested against a 21 by
		// 40 box at each item from index 4 onward, which the pickups add.
		Rectangle around = new Rectangle(woman.getX() - 40, woman.getY() - 40, 105, 115);
		await("no nerd near the woman", () -> {
			for (int i = 4; i < club.getNumberOfItems(); i++) {
				if (around.intersects(club.getItem(i).getX(), club.getItem(i).getY(), 21, 40)) {
					return false;
				}
			}
			return true;
		});
		moveOnto(woman);
		await("woman " + women, () -> info[1] == women);
	}
}
