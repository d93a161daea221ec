package fenrelor;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Grunnklassen for alle skjermene. Holder en referanse til Gui, tegner gjennom paintPanel og
 * sender museklikk og musebevegelser videre til mouseClick og mouseMoved.
 */
public class GameCore extends JPanel implements Runnable {

	private static final long serialVersionUID = 1L;
	protected Gui guii;

	public GameCore(Gui g) {
		guii = g;
		MouseAdapter mus = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				mouseClick(e);
			}

			public void mouseMoved(MouseEvent e) {
				GameCore.this.mouseMoved(e);
			}
		};
		addMouseListener(mus);
		addMouseMotionListener(mus);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		paintPanel((Graphics2D) g);
	}

	// Tegner skjermen; skjermer uten egen tegning viser bare bakgrunnen
	protected void paintPanel(Graphics2D g) {
	}

	// Museklikk; skjermer uten knapper ignorerer dem
	protected void mouseClick(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	// Spillløkka til banene; skjermer uten spillløkke gjør ingenting
	public void run() {
	}
}
