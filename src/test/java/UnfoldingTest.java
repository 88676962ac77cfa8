/*
 * Builds an UnfoldingFrame from command-line style arguments on the Swing event thread, paints its
 * content pane into a 640 by 480 image and counts the pixels of one color. This shows that a type
 * with a path gets both black polygons and a red path, and that a type without a path gets no red.
 * It also checks that an -ot flag with no value after it is rejected.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import algebra.number.Rationals;

import billiards.geometry.IndexPair;
import billiards.gui.UnfoldingFrame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class UnfoldingTest {

    /** Counts the pixels of the given color in an image of the window, built as Unfolding builds it. */
    private static int pixels(final Color color, String... args) throws Exception {
        final CommandLineReader clr = PathCollector.read(args);
        // The one-element array lets the Runnable hand the frame out, since an anonymous class can
        // only read final locals.
        final UnfoldingFrame[] frame = new UnfoldingFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Every side is paired with polygon 0, the only polygon of a billiard table.
                LinkedList<IndexPair> startingLink = new LinkedList<IndexPair>();
                for (Integer index: clr.getOrbitType()) {
                    startingLink.add(new IndexPair(0, index));
                }
                frame[0] = new UnfoldingFrame(Rationals.Q, clr.getBilliardTable(), startingLink);
                frame[0].setSize(640, 480);
                frame[0].setVisible(true);
            }
        });
        final BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        // Runs after the resize events, so the drawing is fitted to the window.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Graphics2D g = image.createGraphics();
                // Only the content pane is painted, so the image holds the panel's drawing; the
                // frame is disposed of afterwards.
                frame[0].getContentPane().paint(g);
                g.dispose();
                frame[0].dispose();
            }
        });
        int count = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Only pixels whose RGB value matches the color exactly are counted.
                if (image.getRGB(x, y) == color.getRGB()) count++;
            }
        }
        return count;
    }

    @Test
    public void unfoldingShowsThePolygonsAndThePathOfAType() throws Exception {
        assertTrue(pixels(Color.RED, "-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1/2", "-ot", "0234") > 100);
        assertTrue(pixels(Color.BLACK, "-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1/2", "-ot", "0234") > 100);
        // No red pixels means pathStart returned null, since the red line is drawn only when
        // path_start is set.
        assertEquals(0, pixels(Color.RED, "-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1/2", "-ot", "012012"));
    }

    @Test
    public void aTrailingOrbitTypeArgumentIsRejected() {
        // read reports the trailing flag by returning false instead of throwing.
        assertFalse(new CommandLineReader().read(new String[] {"-v", "0", "0", "-v", "1", "0", "-v", "1/2", "1/2", "-ot"}));
    }
}
