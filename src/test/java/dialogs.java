import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers the modal dialogs that a click opens. Each answer waits for a showing
 * dialog other than the one answered last, keeps its title and text, then presses the button with
 * that label, or, for a File, approves it in the file chooser.
 */
class dialogs extends Thread {
	final List<String> titles = new ArrayList<>();
	final List<String> texts = new ArrayList<>();
	private final Object[] answers;
	private Window last;

	private dialogs(Object[] answers) {
		this.answers = answers;
		setDaemon(true);
	}

	/** Presses button on the event thread, answering the dialogs it opens in turn. */
	static dialogs click(AbstractButton button, Object... answers) throws Exception {
		dialogs d = new dialogs(answers);
		d.start();
		SwingUtilities.invokeAndWait(button::doClick);
		d.join(20000);
		return d;
	}

	/** Builds the window as mainprogram does. */
	static testgraphview view() throws Exception {
		testgraphview view = new testgraphview(6);
		SwingUtilities.invokeAndWait(view::setlayoutmatrixbutton);
		return view;
	}

	/**
	 * How many pixels the drawing of the graph colours on a 300x300 canvas. It paints on the event
	 * thread, so that no repaint of the window shares the canvas's fields meanwhile.
	 */
	static int inked(testgraphview view) throws Exception {
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 300, 300);
		SwingUtilities.invokeAndWait(() -> {
			view.myCanvas.setSize(300, 300);
			view.myCanvas.paint(g);
		});
		int inked = 0;
		for (int x = 0; x < 300; x++)
			for (int y = 0; y < 300; y++)
				if (image.getRGB(x, y) != Color.WHITE.getRGB()) inked++;
		return inked;
	}

	/** A button of the left column, by its label. */
	static JButton button(testgraphview view, String label) {
		return (JButton) labelled(view.panel1, label);
	}

	/** The matrix button for row i and column j, both 0-based. */
	static JButton cell(testgraphview view, int i, int j) {
		JPanel matrix = (JPanel) view.panel4.getComponent(0);
		return (JButton) matrix.getComponent((i + 1) * (testgraphview.dimension + 1) + j + 1);
	}

	/** Sets testgraphview.adjm the way load does, from rows of '1' and '0', and redraws. */
	static void load(testgraphview view, String... rows) throws Exception {
		boolean[][] m = adjacency(rows);
		SwingUtilities.invokeAndWait(() -> {
			testgraphview.adjm = m;
			testgraphview.dimension = rows.length;
			view.setlayoutmatrixbutton();
		});
	}

	/** The adjacency matrix written as rows of '1' and '0'. */
	static boolean[][] adjacency(String... rows) {
		boolean[][] m = new boolean[rows.length][rows.length];
		for (int i = 0; i < rows.length; i++)
			for (int j = 0; j < rows.length; j++)
				m[i][j] = rows[i].charAt(j) == '1';
		return m;
	}

	/** The buttons' text, row by row, '*' on the diagonal. */
	static String matrix(testgraphview view) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < testgraphview.dimension; i++) {
			if (i > 0) s.append('/');
			for (int j = 0; j < testgraphview.dimension; j++)
				s.append(cell(view, i, j).getText());
		}
		return s.toString();
	}

	/** Closes every window on the event thread, which also ends a dialog left open. */
	static void closeall() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
		testgraphview.isoriented = false;
	}

	@Override
	public void run() {
		try {
			for (Object answer : answers) {
				JDialog dialog = next();
				last = dialog;
				titles.add(dialog.getTitle());
				texts.add(text(dialog));
				SwingUtilities.invokeLater(() -> press(dialog, answer));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private JDialog next() throws InterruptedException {
		for (int wait = 0; wait < 400; wait++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && w != last
						&& find(w, AbstractButton.class) != null)
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new IllegalStateException("no dialog showed");
	}

	private static String text(JDialog dialog) {
		JOptionPane pane = find(dialog, JOptionPane.class);
		if (pane != null) return String.valueOf(pane.getMessage());
		JTextArea area = find(dialog, JTextArea.class);
		return area == null ? "" : area.getText();
	}

	private static void press(JDialog dialog, Object answer) {
		if (answer instanceof File) {
			JFileChooser chooser = find(dialog, JFileChooser.class);
			chooser.setSelectedFile((File) answer);
			chooser.approveSelection();
			return;
		}
		labelled(dialog, (String) answer).doClick();
	}

	private static AbstractButton labelled(Component c, String label) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (label.equals(b.getText())) return b;
		throw new IllegalStateException("no button " + label);
	}

	private static <T> T find(Component c, Class<T> type) {
		List<T> found = all(c, type);
		return found.isEmpty() ? null : found.get(0);
	}

	private static <T> List<T> all(Component c, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(c)) found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				found.addAll(all(child, type));
		return found;
	}
}
