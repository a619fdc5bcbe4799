/**
 * Money that, used while held at McDonalds, leaves the inventory and puts a new Burger into that
 * room, where it must be taken before eating.
 */
public class Money extends Thing {

    public Money() {
        super("money",
                "It's a crisp new five-dollar bill!");
    }

    public String use(Adventurer adventurer, Room room) {
        if ( ! adventurer.isHolding(this) ) {
            return "You aren't holding it!";
        }
        else if ( room != adventurer.game.mcDonalds ) {
        	return "You can't spend it here!";
        }
        else {
            adventurer.inventory.remove(this);
            room.contents.add( new Burger() );
            return "A burger appears at the window.";
        }
    }
}
