/*
 * Runs the game window by swapping one panel for the next: each step removes the panel that asked,
 * builds the next one and calls setVisible(true) to show it. The panels call back into these
 * methods, and all of them share the fields score, level, carriere and name. A story run goes
 * menu, start panel, street, club, street and so on until gameOver, then through the highscore
 * check to the list. The Awg methods run a second game the same way with their own panels and
 * list.
 */
package fenrelor;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * The main view.
 * 
 * 
 */
public class Gui extends JFrame {
	private static final long serialVersionUID = 1L;
	
	private MenuPanel menu;
	private HighScorePanel highscore;
	private ClubLevel club;
	private StreetLevel street;
	private Score score;
	private HighScore high;
	private StartGamePanel start;
	private GameOverPanel gameover;
	
	private int level;
	private String name;
	
	/**
	 * Picks which highscore list checkHighscore and showHighScore use; only startFreeplay sets it
	 * false and only the street-to-club step sets it true.
	 */
	private boolean carriere=true;
	
	private AwgMenuPanel awgMenu;
	private AwgHighScorePanel awgHighscore; 
	private AwgArena awgArena;
	private AwgHighScore awgHigh;
	private AwgGameOverPanel awgGameover;
	

public Gui() {
	setTitle("FENRELOR");
	setDefaultCloseOperation(EXIT_ON_CLOSE);
	setSize(800, 600);
	setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("girl.png")));
	
	menu = new MenuPanel(this);
	
    add(menu);
	menu.setVisible(true);
	menu.setBackground(Color.white);
	setResizable(false);
	setLocation(70,50);
    setVisible(true);    
    requestFocus();
   
}

public void startGame() {
	// Each story run gets a new Score and level 0, and every level reads score.getScore() as its
	// starting total.
	score = new Score();
	level = 0;
	start = new StartGamePanel(this);
	remove(menu);
	add(start);
	setVisible(true);
}
public void gameOver(GameCore panel) {
	gameover = new GameOverPanel(this, score);
	remove(panel);
	add(gameover);
	setVisible(true);
}

/**
 * The caller's type picks the step: leaving a street raises level and opens a club in career mode,
 * leaving a club opens a street at the same level, and null means the start panel is being left;
 * for example start gives street 0, then club 1, then street 1.
 */
public void nextLevel(GameCore panel) {
	// Fra gade --> club
	if (panel instanceof StreetLevel) {
		level++;
		remove(panel);
		carriere=true;
		// In career mode ClubLevel ends once its women count passes 14+3*level, so at level 1 it
		// calls back here after 18 women.
		club = new ClubLevel(this, level, score.getScore(),carriere);
		add(club);
		setVisible(true);
	}
	
	
	
	// Fra club --> gade
	if (panel instanceof ClubLevel) {
		remove(panel);
		street = new StreetLevel(this, level, score.getScore());
		add(street);
		setVisible(true);
	}
	
	
	// Fra menu --> gade
	if (panel == null) {
		
		remove(start);
		street = new StreetLevel(this, level, score.getScore());
		add(street);
		setVisible(true);
	}
}

/**
 * Level 0 with carriere false means ClubLevel never calls nextLevel, so this run can end only
 * through gameOver.
 */
public void startFreeplay(GameCore panel) {
	
	score = new Score();
	remove(panel);
	level=0;
	carriere=false;
	club = new ClubLevel(this, level, score.getScore(),carriere);
	add(club);
	setVisible(true);
}

public void backToMenu(GameCore panel) {
	menu = new MenuPanel(this);
	remove(panel);
	add(menu);
	setVisible(true);
	
}
public void showHighScore(GameCore panel) {
	remove(panel);

	// Coming from the name entry, the game-over panel is still attached, so it is removed as well,
	// and the score is submitted and written under the name from setName before the list panel is
	// built.
	if (panel instanceof NameInputPanel){
		remove(gameover);
		high = new HighScore(carriere);
		high.submitScore(name, score.getScore());
		high.writeHighScore();
	}		
	highscore = new HighScorePanel(this, carriere);
	add(highscore);
	setVisible(true);
}

/**
 * ClubLevel passes only the counts it gathered in its own level, once when that level ends, and
 * they are added to the running Score.
 */
public void updateScore(int score, int women, int beer, int money) {
	this.score.add(score, women, beer, money);
}
public void checkHighscore() {
	high = new HighScore(carriere);
	// checkscore compares with the tenth entry, so a score must beat the current tenth place
	// before a name is asked for.
	boolean isGoodEnough = high.checkscore(score.getScore());
	if(isGoodEnough) {
		NameInputPanel nip = new NameInputPanel(this);
		remove(gameover);
		add(nip);
		setVisible(true);
	}else showHighScore(gameover);
}

@Override
public void setName(String name){
	this.name=name;
}

/**
 * AWG.
 */

public void awgGameOver(GameCore panel) {
	awgGameover = new AwgGameOverPanel(this, score);
	remove(panel);
	add(awgGameover);
	setVisible(true);
}

/**
 * With null a new Score starts at level 1, and each finished arena raises level by one before the
 * next is built.
 */
public void awgNextLevel(GameCore panel) {
	
	// Fra menu --> start
	if (panel == null) {
		score = new Score();
		level = 1;
		remove(awgMenu);
		awgArena = new AwgArena(this, level, score.getScore());
		add(awgArena);
		setVisible(true);
	}
	
	// Fra arena --> arena
	if (panel instanceof AwgArena) {
		level++;
		remove(panel);
		awgArena = new AwgArena(this, level, score.getScore());
		add(awgArena);
		setVisible(true);
	}
}

public void awgBackToMenu(GameCore panel) {
	awgMenu = new AwgMenuPanel(this);
	remove(panel);
	add(awgMenu);
	setVisible(true);
}
public void playFenrelor(GameCore panel) {
	menu = new MenuPanel(this);
	remove(panel);
	add(menu);
	setVisible(true);
}

/**
 * Follows showHighScore, but the Awg game has only one list, so no mode flag is passed.
 */
public void showAwgHighScore(GameCore panel) {
	remove(panel);
	if (panel instanceof AwgNameInputPanel){
		remove(awgGameover);
		awgHigh = new AwgHighScore();
		awgHigh.submitScore(name, score.getScore());
		awgHigh.writeHighScore();
	}		
	awgHighscore = new AwgHighScorePanel(this);
	add(awgHighscore);
	setVisible(true);
}
public void checkAwgHighscore() {
	awgHigh = new AwgHighScore();
	boolean isGoodEnough = awgHigh.checkscore(score.getScore());
	if(isGoodEnough) {
		AwgNameInputPanel nip = new AwgNameInputPanel(this);
		remove(awgGameover);
		add(nip);
		setVisible(true);
	}else showAwgHighScore(awgGameover);
}



/**
 * Main.
 */

public static void main(String[] args) {
	new Gui();
}

}
