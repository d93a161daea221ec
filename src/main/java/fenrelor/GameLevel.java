package fenrelor;

import java.awt.Graphics2D;
import java.util.ArrayList;

/**
 * Base class for the game levels, holding the player and the items.
 * 
 *
 */
public abstract class GameLevel extends GameCore{
	private ArrayList<Item> items = new ArrayList<Item>();
	
	public GameLevel(Gui g) { 
		super(g);
		// Index order is fixed: 0 player, 1 woman, 2 beer, 3 money, 4 and up nerds. Subclasses
		// cast by index, so this order must not change.
		items.add(0, new Player(0,500));
		// Start positions fall in 30..329 on both axes.
		items.add(1, new Woman((int)(Math.random() * 300)+30, (int)(Math.random() *300)+30));
		items.add(2, new Beer((int)(Math.random() * 300)+30, (int)(Math.random() *300)+30));
		items.add(3, new Money((int)(Math.random() * 300)+30, (int)(Math.random() *300)+30));
	}
	
	/**
	 * Get a value of the item at the given position.
	 * @param index Index of the item.
	 * @return The given value.
	 */
	public Item getItem(int index){
		return items.get(index);
	}
	
	/**
	 * Get all the items.
	 * @return  The items.
	 */
	public ArrayList<Item> getValues(){
		// Returns the live list, not a copy; changes affect the level directly.
		return items;
	}
	
	/**
	 * Returns the number of items in the list.
	 * @return Number of items in the list.
	 */
	public int getNumberOfItems(){
		return items.size();
	}
	
	/**
	 * Adds a new Item to the list.
	 * @param val The Item object to add.
	 */
	public void addItem(Item val){
		items.add(val);
	}
	
	/**
	 * Removes an Item from the list.
	 * @param val The Item object to remove.
	 */
	public void removeItem(Item val){
		// Removes the first element equal to val and does nothing if none matches; it shifts the
		// indices of the elements after it.
		items.remove(val);
	}	
	
	/**
	 * Abstract method to be implemented in inheriting classes
	 * paints the panels.
	 */
	@Override
	protected abstract void paintPanel(Graphics2D g);
}
