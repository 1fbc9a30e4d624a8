/*
 * Each tile is a button in a nine-tile picture puzzle where two clicks swap the images of two
 * tiles. Tiles take images 1 to 9 in construction order through the shared tileCount. A click
 * reads the picture from the icon's file name and reads the slot from the tile's grid position.
 * The first click stores the picture as one of the static firstClickPic flags and the slot in
 * index. The second click gives the stored slot this tile's picture, through the shared puzzle
 * window's buttons array, and gives this tile the stored picture. All click state is static, so
 * every tile shares it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A JButton that is also its own ActionListener, so each click runs actionPerformed on the tile
 * that was clicked.
 */
public class PuzzlePeices extends JButton implements ActionListener{
        private static final long serialVersionUID = 1L;
	/**
	 * Every tile loads its own copies of all nine images, so icons from different tiles are
	 * distinct objects showing the same files; getResource looks the names up relative to this
	 * class's package.
	 */
	ImageIcon pic1 = new ImageIcon(getClass().getResource("1.jpeg"));
    ImageIcon pic2 = new ImageIcon(getClass().getResource("2.jpeg"));
    ImageIcon pic3 = new ImageIcon(getClass().getResource("3.jpeg"));
    ImageIcon pic4 = new ImageIcon(getClass().getResource("4.jpeg"));
    ImageIcon pic5 = new ImageIcon(getClass().getResource("5.jpeg"));
    ImageIcon pic6 = new ImageIcon(getClass().getResource("6.jpeg"));
    ImageIcon pic7 = new ImageIcon(getClass().getResource("7.jpeg"));
    ImageIcon pic8 = new ImageIcon(getClass().getResource("8.jpeg"));
    ImageIcon pic9 = new ImageIcon(getClass().getResource("9.jpeg"));
    /**
     * tileCount counts constructed tiles so each one gets the next image. clicked is 0 while
     * waiting for a first click and 1 while waiting for a second. index is the board slot of the
     * first click.
     */
    static int tileCount = 0, clicked = 0, index;
    /**
     * One flag per picture records which image the first click hit, and a second click reads and
     * clears it.
     */
    static boolean firstClickPic1 = false, firstClickPic2 = false, firstClickPic3 = false, firstClickPic4 = false, firstClickPic5 = false, firstClickPic6 = false, firstClickPic7 = false, firstClickPic8 = false, firstClickPic9 = false;
    /**
     * This is built during this class's static initialization, after the fields above it, so the
     * nine tiles it creates see tileCount start at 0.
     */
    static Puzzle puzzle = new Puzzle();
    
    /**
     * Picks this tile's image from the construction order, then makes the tile its own click
     * handler.
     */
    public PuzzlePeices(){
        setImages();
        addActionListener(this);
    }
       
    /**
     * Chooses the image by the current tileCount, then advances it even when no branch matches, so
     * the third tile built (count 2) gets 3.jpeg and a tenth gets no icon.
     */
    public void setImages(){
        // tileCount is static, so the count runs across every tile built in the program, not per
        // window.
        if(tileCount == 0) this.setIcon(pic1);
        else if(tileCount == 1) this.setIcon(pic2);
        else if(tileCount == 2) this.setIcon(pic3);
        else if(tileCount == 3) this.setIcon(pic4);
        else if(tileCount == 4) this.setIcon(pic5);
        else if(tileCount == 5) this.setIcon(pic6);
        else if(tileCount == 6) this.setIcon(pic7);
        else if(tileCount == 7) this.setIcon(pic8);
        else if(tileCount == 8) this.setIcon(pic9);
        tileCount++;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        boolean picture1 = false,picture2 = false,picture3 = false,picture4 = false,picture5 = false,
        picture6 = false, picture7 = false, picture8 = false, picture9 = false; // used to determine what image is at the click location
        // An ImageIcon's toString gives its description, which for an icon built from a URL is
        // that URL's text, so the file name appears in it.
        String imageLocation = this.getIcon().toString(); // gets the location of the image
        // The position is relative to the grid panel, and getIndex turns it into a slot.
        int x = this.getX(), y = this.getY();
        // Both prints only trace the click to standard output.
        System.out.println(getIndex(x,y));
        System.out.println(imageLocation);

        // Matching by file name rather than by icon object lets a tile recognize an image that
        // came from another tile's fields.
        if(imageLocation.contains("1.jpeg")) picture1 = true;
        else if(imageLocation.contains("2.jpeg")) picture2 = true;
        else if(imageLocation.contains("3.jpeg")) picture3 = true;
        else if(imageLocation.contains("4.jpeg")) picture4 = true;
        else if(imageLocation.contains("5.jpeg")) picture5 = true;
        else if(imageLocation.contains("6.jpeg")) picture6 = true;
        else if(imageLocation.contains("7.jpeg")) picture7 = true;
        else if(imageLocation.contains("8.jpeg")) picture8 = true;
        else if(imageLocation.contains("9.jpeg")) picture9 = true;
        
        // First click: remember which picture was hit and where.
        if (clicked == 0){
        // Only the matched picture's flag is set, and index is computed only when some picture
        // matched.
        if(picture1){ firstClickPic1 = true; index = getIndex(x,y);}
        else if(picture2){firstClickPic2 = true; index = getIndex(x,y);}
        else if(picture3){firstClickPic3 = true; index = getIndex(x,y);}
        else if(picture4){firstClickPic4 = true; index = getIndex(x,y);}
        else if(picture5){firstClickPic5 = true; index = getIndex(x,y);}
        else if(picture6){firstClickPic6 = true; index = getIndex(x,y);}
        else if(picture7){firstClickPic7 = true; index = getIndex(x,y);}
        else if(picture8){firstClickPic8 = true; index = getIndex(x,y);}
        else if(picture9){firstClickPic9 = true; index = getIndex(x,y);}
        // The state moves to 1 even if no picture matched, in which case index keeps its earlier
        // value.
        clicked = 1;
        
        }
        else if (clicked == 1){
            // Second click, chosen by this tile's own picture: the first-clicked slot takes it and
            // this tile takes the flagged picture. For example, 1.jpeg clicked at slot 0 and then
            // 5.jpeg clicked at slot 4 leaves slot 0 showing 5.jpeg and slot 4 showing 1.jpeg.
            if(picture1){ 
                // buttons holds tiles in the order they were added to the grid, which matches
                // getIndex's row-major slots, so index reaches the first-clicked tile.
                puzzle.buttons[index].setIcon(pic1);
                // Clearing the used flag readies it for the next pair; the chain takes the
                // lowest-numbered flag that is set.
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture2){ 
                // Same swap with this tile showing 2.jpeg; it differs only in which picture goes
                // to the first slot.
                puzzle.buttons[index].setIcon(pic2);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture3){ 
                // Each remaining branch repeats the flag chain in the same order, so a change to
                // the swap must be made in all nine.
                puzzle.buttons[index].setIcon(pic3);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture4){ 
                puzzle.buttons[index].setIcon(pic4);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture5){ 
                puzzle.buttons[index].setIcon(pic5);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture6){ 
                puzzle.buttons[index].setIcon(pic6);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture7){ 
                puzzle.buttons[index].setIcon(pic7);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}            
            }
            else if(picture8){ 
                puzzle.buttons[index].setIcon(pic8);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}
            }
            else if(picture9){ 
                // Last picture case; a second click whose icon matches none of the nine changes no
                // tile but still resets clicked below.
                puzzle.buttons[index].setIcon(pic9);
                if(firstClickPic1){ this.setIcon(pic1); firstClickPic1 = false;}
                else if(firstClickPic2){ this.setIcon(pic2); firstClickPic2 = false;}
                else if(firstClickPic3){ this.setIcon(pic3); firstClickPic3 = false;}
                else if(firstClickPic4){ this.setIcon(pic4); firstClickPic4 = false;}
                else if(firstClickPic5){ this.setIcon(pic5); firstClickPic5 = false;}
                else if(firstClickPic6){ this.setIcon(pic6); firstClickPic6 = false;}
                else if(firstClickPic7){ this.setIcon(pic7); firstClickPic7 = false;}
                else if(firstClickPic8){ this.setIcon(pic8); firstClickPic8 = false;}
                else if(firstClickPic9){ this.setIcon(pic9); firstClickPic9 = false;}            
            }
            // Back to waiting for a first click, whether or not a swap happened.
            clicked = 0;
        }       
    }
    /**
     * Maps a tile's pixel position to its row-major slot, the order in which GridLayout fills
     * cells. Every cell has this tile's size, which is under 200 pixels when the window's frame
     * takes room, so column = x/width and row = y/height, and slot = row*3 + column: with 200-pixel
     * tiles x=200, y=400 gives 7. A column past the third gives 0, and any row past the second
     * counts as the bottom row.
     */
    public int getIndex(int x, int y){
        // Integer division drops the offset within a cell, so x=250 with 200-pixel tiles is column
        // 1.
        int column = x / getWidth(), row = y / getHeight();
        // Each column branch lists its rows top to bottom, so the slot grows by 3 per row.
        if (column == 0){
            if(row == 0) return 0;
            else if(row == 1) return 3;
            else return 6;
        }
        else if (column == 1){
            if(row == 0) return 1;
            else if(row == 1) return 4;
            else return 7;
        }
        else if(column == 2){
            if(row == 0) return 2;
            else if (row == 1) return 5;
            else return 8;
            
        }
        return 0;
    }       
}
