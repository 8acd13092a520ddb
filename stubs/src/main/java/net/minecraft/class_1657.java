// Stand-in: player; a string names a hand.
package net.minecraft;

import java.util.HashMap;

public class class_1657 {
  private final HashMap<String, class_1799> hands = new HashMap<>();

  public class_1799 method_5998(String hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
  public void method_6122(String hand, class_1799 stack) { hands.put(hand, stack); }
}
