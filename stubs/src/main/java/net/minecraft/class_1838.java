// Stand-in: item usage context; a string names a hand.
package net.minecraft;

public class class_1838 {
  private final class_1937 world;
  private final class_1657 player;
  private final String hand;
  private final class_2338 pos;

  public class_1838(class_1937 world, class_1657 player, String hand, class_2338 pos) {
    this.world = world;
    this.player = player;
    this.hand = hand;
    this.pos = pos;
  }

  public class_1937 method_8045() { return world; }
  public class_2338 method_8037() { return pos; }
  public class_1657 method_8036() { return player; }
  public String method_20287() { return hand; }
}
