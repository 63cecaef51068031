/*
 * Creates and restores Ethereum key material with web3j and writes password-encrypted wallet files
 * into a MyWallet folder under the app's external documents directory. Each creation method makes
 * sure that folder exists and produces a key pair. It writes the pair encrypted with the given
 * password, then reads the file back or re-derives credentials so it can log the address and
 * public key. Importing builds credentials straight from a hex private key, and the network method
 * asks a node for its client version on a background thread. The methods share only the folder
 * path, so they can be called in any order.
 */
package io.imfile.download.merge.control.web3j

import android.os.Environment
import android.util.Log

import io.github.novacrypto.bip39.MnemonicGenerator
import io.github.novacrypto.bip39.Words
import io.github.novacrypto.bip39.wordlists.English
import io.imfile.download.MyApplication

import java.io.File
import java.io.IOException
import java.security.SecureRandom

import org.web3j.crypto.Bip39Wallet
import org.web3j.crypto.CipherException
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.Web3jFactory
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric

/**
 * 钱包生成
 */
class Web3jControl {
    /**
     * Resolved once when the instance is built; every wallet file below is written to and read
     * from this folder.
     */
    val filePath = "${MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}/MyWallet"

    /**
     * 生成钱包
     */
    fun generateWallet(pwd: String): Credentials {
        val file = File(filePath).apply {
            if (!exists()) mkdirs()
        }
        // web3j makes a fresh random key pair, encrypts it with pwd and returns only the file
        // name, not the full path; false selects the light scrypt parameters instead of full
        // scrypt.
        val fileName = WalletUtils.generateNewWalletFile(pwd, file, false)
        // Decrypting the file just written with the same password proves it round-trips; a wrong
        // path or password throws here instead of returning credentials.
        val credentials = WalletUtils.loadCredentials(
            pwd,
            File("$filePath/$fileName")
        )
        Log.e("wenke", "create:" + """
            address:
            ${credentials.address}
            fileName:
            $fileName
            PublicKey:
            ${Numeric.encodeQuantity(credentials.ecKeyPair.publicKey)}
            """.trimIndent())
        return credentials
    }

    /**
     * 生成钱包文件
     */
    fun generateWallet0(pwd: String){
        val file = File(filePath).apply {
            if (!exists()) mkdirs()
        }
        // Unlike generateWallet, the key pair is created and kept locally, so the logged public
        // key comes from this object rather than from the reloaded credentials.
        val keypair = Keys.createEcKeyPair()
        val fileName = WalletUtils.generateWalletFile(pwd, keypair, file, false)
        val credentials = WalletUtils.loadCredentials(
            pwd,
            File("$filePath/$fileName")
        )
        Log.e("wenke", "create:" + """
            address:
            ${credentials.address}
            fileName:
            $fileName
            PublicKey:
            ${Numeric.encodeQuantity(keypair.publicKey)}
            """.trimIndent())
    }

    /**
     * 创建钱包文件并获取助记词
     */
    fun createWalletFile(password: String) {
        val file = File(filePath).apply {
            if (!exists()) mkdirs()
        }

        val builder = StringBuilder()
        // A twelve-word BIP39 phrase needs 128 bits of entropy, so this array is 16 bytes, filled
        // from SecureRandom.
        val initialEntropy = ByteArray(Words.TWELVE.byteLength())
        SecureRandom().nextBytes(initialEntropy)
        // The generator hands the phrase to the callback in pieces, and the builder concatenates
        // them in order.
        MnemonicGenerator(English.INSTANCE).createMnemonic(
            initialEntropy
        ) { word: CharSequence ->
            builder.append(word)
        }
        val mnemonics = builder.toString()

        // The password doubles as the BIP39 passphrase, so the same phrase with another password
        // yields a different seed.
        val seed = MnemonicUtils.generateSeed(mnemonics, password);

        // The private key is the SHA-256 hash of the 64-byte seed, giving the 32 bytes a secp256k1
        // key needs.
        val keyPair: ECKeyPair = ECKeyPair.create(Hash.sha256(seed))

        // Stays null when writing fails; the elvis return below then ends the method without
        // logging anything.
        var name:String? = null
        try {
            name = WalletUtils.generateWalletFile(password, keyPair, file, false)
        } catch (e: CipherException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val cre = Bip39Wallet(name ?: return,mnemonics)
        Log.e("wenke", cre.filename)

        // Credentials here are re-derived from the phrase and password through web3j's BIP39 path,
        // not read from the file just written.
        val credentials = WalletUtils.loadBip39Credentials(password, cre.mnemonic)
        Log.e("wenke", "导入助记词获取钱包地址:" + credentials.address)
        Log.e("wenke", """
            address:
            ${credentials.address}
            PublicKey:
            ${Numeric.encodeQuantity(credentials.ecKeyPair.publicKey)}
            """.trimIndent())
    }

    /**
     * 通过私钥导入钱包
     */
    fun importWallet(privateKey: String): Credentials? {
        // Malformed hex is rejected before parsing; both this and a failure inside the try give
        // null.
        if (!WalletUtils.isValidPrivateKey(privateKey)) return null
        var credentials: Credentials? = null
        try {
            credentials = Credentials.create(privateKey)
            val keypair = credentials.ecKeyPair
            Log.e("wenke","daoru:" + """
            address:
            ${credentials.address}
            PublicKey:
            ${Numeric.encodeQuantity(keypair.publicKey)}
            """.trimIndent())
        }catch (e:Exception){
            Log.e("wenke","e:" + e)
        }
        return credentials
    }

    /**
     * 连接网络
     */
    fun conectETHclient(){
        val web3j = Web3jFactory.build(HttpService("https://mainnet.infura.io/v3/YOUR_INFURA_PROJECT_ID"));
        // Both requests run on a new thread because send() blocks on network I/O, which Android
        // refuses on the main thread.
        Thread {
            // This asynchronous request and the blocking one below are independent, so the version
            // may be logged twice, in either order.
            web3j.web3ClientVersion().observable().subscribe({version ->
                Log.d("wenke","version>>>>=" + version)
            }, { e -> Log.e("wenke","e:" + e) })
            try {
                val web3ClientVersion = web3j.web3ClientVersion().send()
                val clientVersion = web3ClientVersion.web3ClientVersion
                Log.d("wenke","version=" + clientVersion)
            } catch (e: IOException) {
                Log.e("wenke","e:" + e)
            }
        }.start()
    }
}
