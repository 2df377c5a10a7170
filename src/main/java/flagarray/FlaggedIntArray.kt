/*
 * Stores up to ten ints in fixed slots, with a bitmask recording which slots were set so that
 * unset slots can fall back to defaults.
 */
package flagarray

class FlaggedIntArray {


    private val slots = IntArray(10)
    private var flags: Int = 0 // bit n is set when slot n holds a value


    fun clear() {
        flags = 0
        slots.fill(0)
    }

    operator fun set(slot: Int, value: Int): FlaggedIntArray {

        // Slots outside 0 to 9 are ignored, and this is returned unchanged.
        if (slot <0) return this
        if (slot >= slots.size) return this

        flags = flags or (1 shl slot)
        slots[slot] = value

        return this
    }

    operator fun get(slot: Int): Int {
        // Ignores flags: an unset slot returns 0, and an out-of-range slot throws.
        return slots[slot]
    }

    fun has(slot: Int): Boolean {
        // Out-of-range slots give false; for example, has(11) tests bit 11, which set never
        // touches.
        return flags and (1 shl slot) != 0
    }

    val slotOne get() = if(flags and (1 shl 1) == 0) -1 else slots[1]
    val slotSeven get() = if(flags and (1 shl 7) == 0) 0xffff else slots[7]


    fun getSlotFourOr(or: Int): Int {
        return if(flags and (1 shl 4) == 0) or else slots[4]
    }

    fun getSlotFiveOr(or: Int): Int {
        return if(flags and (1 shl 5) == 0) or else slots[5]
    }

    fun count(): Int {
        return flags.countOneBits()
    }

    fun merge(other: FlaggedIntArray) {
        // Ten must match the size of slots; the set slots of other overwrite, and all other slots
        // stay.
        repeat ( 10 ) {slot->

            // If the other has it
            if(other.has(slot)) {
                set(slot, other[slot])
            }
        }
    }

    companion object

}
