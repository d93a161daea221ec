package fenrelor;

/** Holder rede på poeng, damer, øl og penger.
 */
public class Score {

	private int score;
	private int women;
	private int beer;
	private int money;
	
	/**Konstruktør. Alt starter på null.
	 */
	public Score() {
		score = 0;
		women = 0;
		beer = 0;
		money = 0;
	}
	
	/**Legger til poeng, damer, øl og penger.
	 * 
	 * @param scorePlus
	 * @param womenPlus
	 * @param beerPlus
	 * @param moneyPlus
	 */
	public void add(int scorePlus,int womenPlus, int beerPlus, int moneyPlus) {
		// No bounds apply, and negative arguments subtract.
		score += scorePlus;
		women += womenPlus;
		beer += beerPlus;
		money += moneyPlus;
	}
	
	public int getScore() {
		return score;
	}
	public int getWomanCount() {
		return women;
	}
	public int getBeerCount() {
		return beer;
	}
	public int getMoneyCount() {
		return money;
	}
	
	/**Forteller oss hvor stor hann-trofe hann har blitt.
	 * 
	 * @return statusteksten
	 */
	public String getStatus() {
		// Beer and money tags are appended first, then exactly one woman tier: under 20, 20–49,
		// 50–74, 75–99, or 100 and up. For example, 150 beer and 60 women gives "Åsmunddrita Har
		// draget".
		String status = "";
		
		if (this.getBeerCount() > 100) {
			status += "Åsmunddrita ";
		}
		if (this.getMoneyCount() > 100) {
			status += " Rich";
		}
		if (this.getWomanCount() < 20) {
			status += ("Kvinnefrastøter");
		}
		if (this.getWomanCount() >= 20 && this.getWomanCount() < 50) {
			status += ("Streber");
		}
		if (this.getWomanCount() >= 50 && this.getWomanCount() < 75) {
			status += ("Har draget");
		}
		if (this.getWomanCount() >= 75 && this.getWomanCount() < 100) {
			status += ("In the zone!");
		}
		if (this.getWomanCount() >= 100) {
			status += ("*Playah Pimp*");
		}
		
		return status;
	}
	

}
