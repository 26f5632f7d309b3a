/*
 * verify collects SHA-256 digests of certificates from three sources: the installed package's
 * signing info, the GET_SIGNATURES query and the APK file at sourceDir. It compares them as sets
 * of hex strings. digests turns Signature arrays into such sets, and fail logs a reason and yields
 * false. The first missing value or mismatch returns through fail, and the outer catch turns
 * anything thrown into a failure as well.
 */
package com.talveren.salessystem.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

/**
 * 应用签名校验：读取正在运行的应用包的签名证书，确认 APK 未被重新签名。
 *
 * <p>通过的条件（任一不满足或无法读取即不通过）：
 * <ol>
 *   <li>PackageManager 能给出本应用的签名证书（API 28+ 用 GET_SIGNING_CERTIFICATES，同时读 GET_SIGNATURES），
 *       且每个证书都是可解析的 X.509 证书；</li>
 *   <li>两种方式得到的证书一致：GET_SIGNATURES 给出的证书都在当前签名者（含轮换历史）之中；</li>
 *   <li>正在运行的 APK 文件（ApplicationInfo.sourceDir）本身可解析出签名，且其当前签名者与系统为本应用记录的
 *       安装时签名者完全相同（防止安装后替换 APK 或被重新打包签名）。</li>
 * </ol>
 * 不预置任何证书或摘要，也没有任何开关可跳过校验。
 */
public class SignatureChecker {
    private static final String TAG = "SignatureChecker";

    /**
     * The application context is kept when one is available, so a checker made from an Activity
     * does not hold that Activity.
     */
    private final Context context;

    public SignatureChecker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * @return 校验通过返回 true；任何一步失败或异常都返回 false
     */
    public boolean verify() {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            if (pm == null || packageName == null) {
                return fail("no package manager");
            }

            // 1. 系统记录的安装签名
            Set<String> installedSigners;
            // Collects the current signers plus, for a single-signer app, its earlier rotated
            // certificates. Step 2 accepts a GET_SIGNATURES certificate found anywhere in this
            // set.
            Set<String> installedHistory = new HashSet<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info == null ? null : info.signingInfo;
                if (signingInfo == null) {
                    return fail("no signing info");
                }
                installedSigners = digests(signingInfo.getApkContentsSigners());
                // A signing history is only read for a single signer. With several signers, only
                // the current ones count.
                if (!signingInfo.hasMultipleSigners()) {
                    installedHistory.addAll(digests(signingInfo.getSigningCertificateHistory()));
                }
            } else {
                // Before API 28 the installed signers come from GET_SIGNATURES.
                installedSigners = digests(legacySignatures(pm, packageName));
            }
            if (installedSigners == null || installedSigners.isEmpty()) {
                return fail("no signers");
            }
            // The current signers join the history, so step 2 also accepts them.
            installedHistory.addAll(installedSigners);

            // 2. 旧接口 GET_SIGNATURES 的结果须与之相符
            Set<String> legacy = digests(legacySignatures(pm, packageName));
            // Every legacy certificate must be in the history, but not the other way round. Legacy
            // {A} passes against history {A, B}, where B is an earlier rotated certificate, while
            // legacy {C} fails.
            if (legacy == null || legacy.isEmpty() || !installedHistory.containsAll(legacy)) {
                return fail("GET_SIGNATURES differs from the signing certificates");
            }

            // 3. 正在运行的 APK 文件的签名须与安装时的签名一致
            ApplicationInfo appInfo = context.getApplicationInfo();
            String apkPath = appInfo == null ? null : appInfo.sourceDir;
            // isFile is also false for a path that does not exist.
            if (apkPath == null || !new File(apkPath).isFile()) {
                return fail("apk not readable: " + apkPath);
            }
            Set<String> archiveSigners;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Parses the APK file's own signing data and does not read the installed package's
                // records.
                PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo archiveInfo = archive == null ? null : archive.signingInfo;
                archiveSigners = archiveInfo == null ? null : digests(archiveInfo.getApkContentsSigners());
            } else {
                PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
                archiveSigners = archive == null ? null : digests(archive.signatures);
            }
            if (archiveSigners == null || archiveSigners.isEmpty()) {
                return fail("apk has no readable signature");
            }
            // Exact set equality, unlike step 2. A file signer that is extra or missing fails, and
            // the rotation history plays no part here.
            if (!archiveSigners.equals(installedSigners)) {
                return fail("apk signer differs from the installed signer");
            }
            return true;
        } catch (Throwable e) {
            // Catching Throwable also covers runtime errors, such as a failed cast or a missing
            // certificate factory, so verify itself never throws.
            return fail("error: " + e);
        }
    }

    /**
     * GET_SIGNATURES and PackageInfo.signatures are deprecated, hence the suppression. A missing
     * package throws NameNotFoundException, which ends in verify's catch.
     */
    @SuppressWarnings("deprecation")
    private static Signature[] legacySignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info == null ? null : info.signatures;
    }

    /**
     * 把每个签名解析为 X.509 证书并计算其 SHA-256；有任何一个无法解析则返回 null。
     */
    private static Set<String> digests(Signature[] signatures) throws Exception {
        // null is returned for no signers, and every caller treats null as a failure.
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Set<String> result = new HashSet<>();
        for (Signature signature : signatures) {
            // One unreadable entry voids the whole set, so a list that is only partly readable
            // cannot pass on its readable part.
            if (signature == null) {
                return null;
            }
            byte[] encoded = signature.toByteArray();
            if (encoded == null || encoded.length == 0) {
                return null;
            }
            // generateCertificate throws for bytes that are not a certificate. The digest covers
            // the certificate's DER encoding.
            X509Certificate cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
            // A new MessageDigest is made for each certificate because a digest object keeps state
            // between updates.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, so a 32-byte SHA-256 becomes a 64-character
                // string. For example, byte 0x0a becomes "0a".
                sb.append(String.format("%02x", b));
            }
            // A set, so a duplicate certificate counts once.
            result.add(sb.toString());
        }
        return result;
    }

    private static boolean fail(String reason) {
        // Every failure is logged at error level with its reason, then false is returned.
        Log.e(TAG, "signature check failed: " + reason);
        return false;
    }
}
