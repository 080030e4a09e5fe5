package br.com.renrelin.mobilidadezzpayments

import androidx.fragment.app.DialogFragment

/** Owns the Google Pay component and its observers while the Google Pay screen is up. */
class PaymentDialogFragment : DialogFragment() {
  companion object {
    fun newInstance() = PaymentDialogFragment()
  }
}
