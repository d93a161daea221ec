/*
 * Checks the status text that Score builds from the counts of women, beer and money.
 */
package fenrelor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreTest {

	private static String status(int women, int beer, int money) {
		Score score = new Score();
		score.add(0, women, beer, money);
		return score.getStatus();
	}

	@Test
	public void statusNamesTheWomenTierAfterTheBeerAndMoneyTags() {
		// The women tiers start at 20, 50, 75 and 100; beer of 150 puts its tag first and money of
		// 101 adds its tag next, while 100 of either adds no tag.
		assertEquals("Kvinnefrastøter", status(19, 100, 100));
		assertEquals("Streber", status(20, 0, 0));
		assertEquals("Streber", status(49, 0, 0));
		assertEquals("Har draget", status(50, 0, 0));
		assertEquals("In the zone!", status(75, 0, 0));
		assertEquals("In the zone!", status(99, 0, 0));
		assertEquals("*Playah Pimp*", status(100, 0, 0));
		assertEquals("Åsmunddrita Har draget", status(60, 150, 0));
		assertEquals(" Rich*Playah Pimp*", status(120, 0, 101));
	}
}
