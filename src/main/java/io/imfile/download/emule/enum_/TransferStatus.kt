/*
 * Three transfer filters, ALL, DOWNLOADING and COMPLETED; allStatusesArray lists them in
 * declaration order.
 */
package io.imfile.download.emule.enum_

enum class TransferStatus {
    ALL,
    DOWNLOADING,
    COMPLETED;

    companion object {
        val allStatusesArray = arrayOf(
            ALL,
            DOWNLOADING,
            COMPLETED
        )
    }
}
