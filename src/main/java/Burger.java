/**
 * A burger that, when used while held and in the game's apartment, leaves the inventory and sets
 * the game's gameOver flag, which ends the main command loop.
 */
public class Burger extends Thing {

    public Burger() {
        super("burger",
                "It's a delicious high-calorie bacon-wrapped triple cheeseburger!");
    }

    public String use(Adventurer adventurer, Room room) {
        if ( ! adventurer.isHolding(this) ) {
            return "You aren't holding it!";
        }
        else if ( room != adventurer.game.apartment ) {
        	return "It's hard to eat a burger while riding a bike!";
        }
        else {
            adventurer.inventory.remove(this);
            adventurer.game.gameOver = true;
            return "You feel sick, but at least you're no longer hungry.";
        }
    }
}
