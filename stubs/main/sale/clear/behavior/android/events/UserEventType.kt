// Stand-in for ClearSale's event types (see sale.clear.behavior.android.Behavior).
package sale.clear.behavior.android.events

enum class UserEventType(val code: Int) {
  LOGIN(1),
  SIGN_UP(2),
  PURCHASE(3),
}
