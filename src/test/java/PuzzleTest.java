import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the program as a user does, through Puzzle.main, and clicks the real tiles of its one
 * frame. The board and click state are static and shared, so each test leaves the board in its
 * starting order. Needs a display (Xvfb on CI), where the tiles sit at x and y of 0, 200, 400.
 */
public class PuzzleTest {
    private static Puzzle frame;

    @BeforeClass
    public static void start() {
        Puzzle.main(new String[0]);
        frame = PuzzlePeices.puzzle;
    }

    /** The picture file shown on each of the nine slots, in slot order. */
    private static String[] board() {
        String[] names = new String[9];
        for (int i = 0; i < 9; i++) {
            String location = frame.buttons[i].getIcon().toString();
            names[i] = location.substring(location.lastIndexOf('/') + 1);
        }
        return names;
    }

    private static String[] startingBoard() {
        String[] names = new String[9];
        for (int i = 0; i < 9; i++) names[i] = (i + 1) + ".jpeg";
        return names;
    }

    /** Clicks slot first and then slot second, and expects their pictures to change places. */
    private static void swapAndCheck(String[] expected, int first, int second) {
        frame.buttons[first].doClick();
        frame.buttons[second].doClick();
        String held = expected[first];
        expected[first] = expected[second];
        expected[second] = held;
        assertArrayEquals("after clicking " + first + " then " + second, expected, board());
    }

    @Test
    public void startOpensTheWindowWithPictures1To9InReadingOrder() {
        assertTrue(frame.isVisible());
        assertEquals("Puzzle", frame.getTitle());
        assertEquals(new Dimension(600, 600), frame.getSize());
        assertArrayEquals(startingBoard(), board());
    }

    @Test
    public void twoClicksSwapPicturesAndPrintEachSlotAndLocation() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            frame.buttons[4].doClick();
            frame.buttons[0].doClick();
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().trim().split("\\R");
        assertEquals(4, lines.length);
        assertEquals("4", lines[0]);
        assertTrue(lines[1], lines[1].endsWith("/5.jpeg"));
        assertEquals("0", lines[2]);
        assertTrue(lines[3], lines[3].endsWith("/1.jpeg"));
        String[] expected = startingBoard();
        expected[0] = "5.jpeg";
        expected[4] = "1.jpeg";
        assertArrayEquals(expected, board());

        swapAndCheck(expected, 4, 0);
        assertArrayEquals(startingBoard(), board());

        swapAndCheck(expected, 2, 2);
        assertArrayEquals(startingBoard(), board());

        // A window manager's frame takes room from the grid, which leaves tiles of 199x193 at
        // x 0, 199, 398 and y 0, 193, 386.
        Dimension full = frame.p.getSize();
        frame.p.setSize(598, 579);
        frame.p.doLayout();
        try {
            swapAndCheck(expected, 4, 0);
            swapAndCheck(expected, 4, 0);
        } finally {
            frame.p.setSize(full);
            frame.p.doLayout();
        }
        assertArrayEquals(startingBoard(), board());
    }

    @Test
    public void everyPictureSwapsWhetherClickedFirstOrSecond() {
        String[] expected = startingBoard();
        // 1.jpeg is clicked first each time and meets 2.jpeg to 9.jpeg as the second click.
        for (int slot = 0; slot < 8; slot++) swapAndCheck(expected, slot, slot + 1);
        // 2.jpeg to 9.jpeg are clicked first, each on the slot it ends in, which puts them back.
        for (int slot = 0; slot < 8; slot++) swapAndCheck(expected, slot, 8);
        assertArrayEquals(startingBoard(), board());
    }

    @Test
    public void getIndexMapsTilePositionsToSlotsInReadingOrder() {
        PuzzlePeices tile = frame.buttons[0];
        assertEquals(0, tile.getIndex(0, 0));
        assertEquals(5, tile.getIndex(400, 200));
        assertEquals(7, tile.getIndex(200, 400));
        assertEquals("x off the grid", 0, tile.getIndex(600, 200));
        assertEquals("y off the first two rows", 6, tile.getIndex(0, 550));
    }
}
