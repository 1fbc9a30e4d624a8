/*
 * Builds a fixed 600 by 600 window of a 3 by 3 grid of nine image tiles, stored in buttons slots 0
 * to 8 in the row-major order GridLayout places them.
 */
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Puzzle extends JFrame{
    private static final long serialVersionUID = 1L;
	JPanel p = new JPanel();
    PuzzlePeices buttons[] = new PuzzlePeices[16];
    
    /**
     * A tile's class initialization builds this window.
     */
    public static void main(String[] args) {
        new PuzzlePeices();
    }
    public Puzzle(){
        super("Puzzle");
        setSize(600,600);
        setResizable(false);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLocation(350,100);
        
        p.setLayout(new GridLayout(3,3));
        
        /* make the buttons here */
        for(int i = 0; i < 9;i++){
            buttons[i] = new PuzzlePeices();
            p.add(buttons[i]);            
        }
        add(p);
        setVisible(true);
    }
}
