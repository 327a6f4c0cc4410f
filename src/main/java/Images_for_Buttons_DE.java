/**
 * Marker interface with no members; it adds no constants or methods to implementers.
 */
interface Images_for_Buttons_DE {
}
