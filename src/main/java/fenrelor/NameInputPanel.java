package fenrelor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Spør brukeren etter navnet sitt når dette er på topp 10
 */

public class NameInputPanel extends GameCore implements KeyListener {

	private static final long serialVersionUID = 1L;
	// bildet som vises
	private JLabel bilde;
	private BufferedImage main;

	/**
	 * Krever en referanse til gui
	 */
	public NameInputPanel(Gui g) {
		// The constructor blocks on a modal dialog and then opens the high score view itself
		// before returning.
		super(g);

		// vi legger inn bildet
		try {
			main = ImageIO.read(this.getClass().getResource("girl.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Lager et label av bildet
		bilde = new JLabel(new ImageIcon(main));
		// Lager en layout
		this.setLayout(new BorderLayout(0, 11));
		// Legger bildet i senteret av vinduet
		this.add(bilde, BorderLayout.CENTER);
		this.setBackground(Color.black);
		// Forteller panelet at den skal lytte til tastene
		this.requestFocus();
		// Skjuler panelet
		this.setVisible(false);
		// The panel listens to its own keys, but the handlers below do nothing.
		this.addKeyListener(this);
		
		// Spør etter navn til det bare inneholder bokstaver og mellomrom
		String name = "";
		// The dialog repeats until every character is a letter or whitespace. An empty string
		// passes.
		boolean invalid = true;
		while (invalid) {
			invalid = false;
			name = JOptionPane.showInputDialog("Du har kommet på topp-10 listen\nSkriv inn ditt nick", "nick");
			// Avbryt eller lukking gir null, som regnes som et tomt navn
			if (name == null) name = "";
			for (int i = 0; i < name.length(); i++) {
				if (!Character.isLetter(name.charAt(i)) && !Character.isWhitespace(name.charAt(i))) {
					// retry
					invalid = true;
					name = "";
				}
			}
		}
		// Hvis navnet er for langt skal det bli kuttet
		name = (name.length() > 14) ? name.substring(0, 14) : name;
		// The name is cut to 14 characters before storing, so a 20-letter name keeps its first 14.
		guii.setName(name);
		// Viser Highscore
		guii.showHighScore(this);
	}

	// Viser bildet før panelet tegnes
	public void paint(Graphics g) {
		bilde.setVisible(true);
		super.paint(g);
	}

	public void keyPressed(KeyEvent keyevent) {
	}

	public void keyReleased(KeyEvent keyevent) {
	}

	public void keyTyped(KeyEvent keyevent) {
	}
}
