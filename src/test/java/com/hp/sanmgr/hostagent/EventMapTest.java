/*
 * Checks by reflection that each public static long field of EventMap has exactly one bit set and
 * that no two share a bit, with nine in all. It then checks that OR-ing two of them gives a mask
 * that tests true for only those two.
 */
package com.hp.sanmgr.hostagent;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class EventMapTest
{
  @Test
  void flagsAreDistinctPowersOfTwoAndCombineIntoMasks() throws Exception
  {
    Set<Long> flags = new HashSet<>();
    for (Field field : EventMap.class.getFields())
    {
      if (field.getType() != long.class || !Modifier.isStatic(field.getModifiers()))
        continue;
      long flag = field.getLong(null);
      assertEquals(1, Long.bitCount(flag), field.getName());
      assertTrue(flags.add(flag), field.getName() + " repeats a flag");
    }
    assertEquals(9, flags.size());

    long mask = EventMap.ADDLUN | EventMap.DELHBA;
    // Two distinct single bits that sum to 18 can only be 2 and 16.
    assertEquals(18, mask);
    for (long flag : flags)
    {
      boolean own = flag == EventMap.ADDLUN || flag == EventMap.DELHBA;
      assertEquals(own, (mask & flag) != 0, "flag " + flag);
    }
  }
}
