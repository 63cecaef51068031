package io.imfile.download.merge.aws

import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import io.imfile.download.MyApplication

/**
 * The app's S3 transfers (cloud-disk uploads, type 4 rows), kept by the AWS SDK's TransferUtility
 * in its own records: they are listed, resumed, paused and deleted by their id.
 */
class AwsControl {
    private val transferUtility: TransferUtility = TransferUtility.builder()
        .context(MyApplication.getInstance())
        .s3Client(AmazonS3Client(AnonymousAWSCredentials()))
        .build()

    fun getTransfersWithType(type: TransferType): List<TransferObserver> =
        transferUtility.getTransfersWithType(type)

    fun resumeUpload(id: Int): TransferObserver? = transferUtility.resume(id)

    /** Pauses the upload [id]. */
    fun passUp(id: Int): Boolean = transferUtility.pause(id)

    fun deleteTransferRecord(id: Int): Boolean = transferUtility.deleteTransferRecord(id)

    fun resumeAllWithType(type: TransferType): List<TransferObserver> =
        transferUtility.resumeAllWithType(type)

    fun pauseAllWithType(type: TransferType) = transferUtility.pauseAllWithType(type)
}
