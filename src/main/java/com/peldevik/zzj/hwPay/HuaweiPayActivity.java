/*
 * Runs one in-app purchase through HMS IAP. onCreate reads the product id and a time extra, then
 * checks that the IAP environment is ready before creating a purchase intent. The checkout result
 * returns through onActivityResult under request code 6666; purchase data from a successful result
 * must pass an RSA signature check with the embedded public key before it is consumed. After
 * consumption, the product id selects a membership name, price and period that are sent through
 * UserUtil; when that call succeeds, the UserManager VIP flags are set and the activity finishes.
 * If the environment check fails with status 60050, account sign-in is tried instead, and an
 * interactive sign-in returns under request code 1000.
 */
package com.peldevik.zzj.hwPay;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;
import com.peldevik.zzj.R;
import com.zalrotia.adcommon.login.UserUtil;
import app.pay.LogUtil;
import app.pay.UserManager;
import app.pay.ToastUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiPayActivity extends Activity {
    private AccountAuthParams authParams;
    private AccountAuthService authService;
    /**
     * Sent as the developer payload of the purchase request; it stays null when the intent has no
     * time extra.
     */
    private String payTime;
    /**
     * Replaced in onCreate by the productId extra, which is null if the starting intent did not
     * set it.
     */
    private String productId = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_pay);
        this.productId = getIntent().getStringExtra("productId");
        this.payTime = getIntent().getStringExtra("time");
        // Purchasing starts only from the success callback of checkEnvReady, so both extras must
        // be read before this call.
        checkEnvReady(this);
    }

    private void startPurchase(String productId, final Activity activity) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        // 0 is the HMS IAP consumable price type, which matches consuming the purchase after
        // verification.
        req.setPriceType(0);
        // A missing or empty time extra falls back to a fixed payload string, so the request never
        // carries a null or empty payload.
        if (this.payTime == null || this.payTime.isEmpty()) {
            req.setDeveloperPayload("testPurchase");
        } else {
            req.setDeveloperPayload(this.payTime);
        }
        Iap.getIapClient(activity).createPurchaseIntent(req).addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                Status status = result.getStatus();
                // The resolution opens the checkout screen, and its result comes back to
                // onActivityResult under 6666, the same code checked there. Without a resolution,
                // nothing further happens.
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(activity, 6666);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    ((IapApiException) e).getStatusCode();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 6666 is the checkout started in startPurchase; request 1000 is the interactive
        // sign-in started from signIn.
        if (requestCode == 6666) {
            // A null intent cannot be parsed, so the result is dropped and the activity stays
            // open.
            if (data == null) {
                Log.e("onActivityResult", "data is null");
                return;
            }
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            int returnCode = purchaseResultInfo.getReturnCode();
            // -1 is handled as a failure that closes the activity; finish only schedules closing,
            // so the log line after it still runs.
            if (returnCode == -1) {
                ToastUtils.show("支付失败");
                Log.e("test111", "支付失败");
                finish();
                Log.e("test111", "检查是否存在未发货商品");
            } else if (returnCode != 0) {
                if (returnCode == 60000) {
                    Log.e("test111", "取消支付");
                    ToastUtils.show("取消支付");
                    finish();
                } else if (returnCode == 60051) {
                    Log.e("test111", "检查是否存在未发货商品");
                }
            } else {
                String purchaseData = purchaseResultInfo.getInAppPurchaseData();
                String inAppDataSignature = purchaseResultInfo.getInAppDataSignature();
                // Purchase data moves on only when doCheck verifies its signature with
                // getPublicKey. Missing data, a null signature or a failed check all end as a
                // payment failure.
                if (purchaseData == null || !doCheck(purchaseData, inAppDataSignature, getPublicKey())) {
                    ToastUtils.show("支付失败");
                    Log.e("test111", "支付失败");
                    finish();
                    return;
                }
                ToastUtils.show("支付成功");
                Log.e("test111", "支付成功");
                // isSub is passed as true, so consumePurchase always sends the consume request
                // from here.
                consumePurchase(purchaseData, true, this);
            }
        } else if (requestCode == 1000) {
            // Parses the interactive sign-in result requested from the failure handler in signIn.
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                onAuthSuccess(authAccountTask.getResult());
            } else {
                ToastUtils.show("登录失败");
            }
        }
    }

    /**
     * Consumes the purchase by its token and hands the raw purchase data to handlePurchaseResult
     * only after the consume succeeds. With isSub false, nothing happens.
     */
    private void consumePurchase(String purchaseData, boolean isSub, final Activity activity) {
        if (isSub) {
            String purchaseToken = "";
            try {
                // If purchaseData is not valid JSON, the token stays an empty string and the
                // consume request is still sent with it.
                purchaseToken = new InAppPurchaseData(purchaseData).getPurchaseToken();
            } catch (JSONException e) {
            }
            ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
            req.setPurchaseToken(purchaseToken);
            Iap.getIapClient(activity).consumeOwnedPurchase(req).addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
                @Override
                public void onSuccess(ConsumeOwnedPurchaseResult result) {
                    handlePurchaseResult(purchaseData);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (e instanceof IapApiException) {
                        IapApiException apiException = (IapApiException) e;
                        apiException.getStatus();
                        apiException.getStatusCode();
                    }
                }
            });
        }
    }

    /**
     * getString throws JSONException when productId or orderId is missing, which jumps to the
     * catch and skips the membership update entirely.
     */
    private void handlePurchaseResult(String purchaseData) {
        try {
            JSONObject jsondata = new JSONObject(purchaseData);
            String productId = jsondata.getString("productId");
            String orderId = jsondata.getString("orderId");
            if (productId != null) {
                LogUtil.log("productId--->", productId + "-->" + orderId);
                // These are defaults for the first product, and each later branch overrides only
                // what differs. For example, com.peldevik.zjz_nian keeps price 138.88 but sets the
                // name 一年会员 and period 12, while com.peldevik.zjz_one keeps the name 永久会员 and sets
                // price 4.79 and period 0.
                String price = "138.88";
                String memberName = "永久会员";
                String period = null;
                if (productId.equals("com.peldevik.zjz_yongjiu")) {
                    period = "100";
                } else if (productId.equals("com.peldevik.zjz_nian")) {
                    memberName = "一年会员";
                    period = "12";
                } else if (productId.equals("com.peldevik.zjz_yue")) {
                    memberName = "一个月会员";
                    price = "14.99";
                    period = "1";
                } else if (productId.equals("com.peldevik.zjz_one")) {
                    price = "4.79";
                    period = "0";
                } else {
                    // An unknown product id sends null name, price and period to UserUtil.
                    price = null;
                    memberName = null;
                }
                // A final copy is needed because the anonymous callback reads the period after
                // this method returns.
                final String finalPeriod = period;
                UserUtil.updateHuaweiInfo(memberName, price, period, orderId, new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        String str = finalPeriod;
                        // Period 0 clears only the subscription VIP flag, any other non-null
                        // period sets both flags, and a null period leaves them untouched. The
                        // activity finishes in every case.
                        if (str != null) {
                            if (!str.equals("0")) {
                                UserManager.setVip(true);
                                UserManager.setSubscriptionVip(true);
                            } else {
                                UserManager.setSubscriptionVip(false);
                            }
                        }
                        finish();
                    }

                    @Override
                    public void loginFial() {
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkEnvReady(final Activity activity) {
        // A purchase intent is created only after the environment reports ready.
        Iap.getIapClient(activity).isEnvReady().addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                startPurchase(productId, HuaweiPayActivity.this);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                try {
                    // The cast throws for exceptions that are not IapApiException; the catch then
                    // shows the unsupported-payment message. An IAP failure with any other status
                    // code does nothing.
                    if (((IapApiException) exception).getStatus().getStatusCode() == 60050) {
                        // Status 60050 leads to account sign-in instead of a purchase.
                        signIn();
                    }
                } catch (Exception e) {
                    ToastUtils.show("不支持华为支付");
                }
            }
        });
    }

    private void signIn() {
        // Uses the default auth parameters plus the email scope. The service is kept in a field
        // because the failure callback below needs it to build the sign-in intent.
        this.authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setEmail().createParams();
        this.authService = AccountAuthManager.getService(this, this.authParams);
        // Silent sign-in is tried first, and its success goes to onAuthSuccess.
        Task<AuthAccount> task = this.authService.silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                onAuthSuccess(authAccount);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only an ApiException opens the interactive sign-in under request 1000, but the
                // login failure toast is shown either way.
                if (e instanceof ApiException) {
                    Intent intent = authService.getSignInIntent();
                    startActivityForResult(intent, 1000);
                }
                ToastUtils.show("登录失败");
            }
        });
    }

    private void onAuthSuccess(AuthAccount authAccount) {
    }

    /**
     * Verifies an RSA signature. Both Base64 inputs are decoded with default flags, the key is
     * read as an X.509 SubjectPublicKeyInfo, and the signature is checked with SHA-256 over the
     * UTF-8 bytes of content.
     */
    public boolean doCheck(String content, String sign, String publicKey) {
        // A null signature or key returns false before any key or signature object is created.
        if (sign == null) {
            return false;
        }
        if (publicKey == null) {
            return false;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, 0)));
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initVerify(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            if (signature.verify(Base64.decode(sign, 0))) {
                return true;
            }
            return false;
        } catch (RuntimeException e2) {
            // Runtime exceptions, such as IllegalArgumentException from malformed Base64, reach
            // the caller. Checked ones, such as an invalid key spec or a signature error, are
            // printed and yield false.
            throw e2;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the Base64-encoded X.509 public key that doCheck uses to verify purchase data
     * signatures.
     */
    public String getPublicKey() {
        return "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAwnG6yBBH/4/ZRUesMLtaupxq8StXIYDsem+FenSJnHhC+6/X9FQGBUXmSCjCAUrbCYM194ZOacGraE8sAB9iBRQ6oZ5GvPIz1Y+wmMkJeHMOQTu4xRucOEUyhDDtlsMDQ4m43xaGBe51RVJr6lGkdaxqenNKJ3t1W0wbuK+E2KtN/EWZRU5F1o9zKjfg0WeXidsnZkRzFN8js1cx7KewXPyLg3VdH6E7jHKxWTCd7MYihrp/IBnJRALOFxDa9ctCRu6J+psdl+5JkPUJWuTryZIZvgBXGlrNMqbDpFRGmJxA+/On/epF0ixW1RIKZ7SVmrznRw3kAH/Bz6L3XtQGoadJIFtU2loaTILh9UIzBEqwRYYa1dPw+lzdxI7VM738uRdkQSijsRfxJ4G7X7n7l2aOqDqfioMMEmMb+g2FYlSsX9TZc5slXzN4IDH7rd3QSCnD3pe0o7D98r+AOC1WtNoJhOg07xmoqjAtu4MPsXp3ap4aivmW+EfF6VNM9UctAgMBAAE=";
    }
}
