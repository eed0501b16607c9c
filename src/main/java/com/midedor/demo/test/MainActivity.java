/*
 * Demo screen that initializes the SDK once in onCreate and then wires two buttons to it. The
 * login button builds a JSON payload and passes it to doSdkLogin. The pay button fills a map of
 * string order fields and passes it to startPay. Both results come back through callbacks that
 * only show toasts. The SDK must be initialized before either button is tapped, because login and
 * payment read the Activity that initSDK stores; that holds here since the listeners are attached
 * after the init call.
 */
package com.midedor.demo.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import cn.midedor.zjh.liuliudyj.R;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.pay.PayCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接入说明时的demo主类
 */
public class MainActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  

		// Comes after the window feature request above, because requestWindowFeature throws if it
		// is called once content has been set.
		setContentView(R.layout.sdk_game_pay);
		
		Button login = this.findViewById(R.id.login);
		Button payBut = this.findViewById(R.id.button2);
		
		// Stores this Activity in the SDK's static context and loads init.data from assets;
		// doSdkLogin dereferences that context, so it must run before any click handler.
		MideDorSDKCenter.getInstance().initSDK(this, true);
		
		//登录
		login.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//登录接口对应URL
				String interfaceUrl= "http://login.example/api.php?ver=1.0.0";
				
				String loginParams="";//登陆请求所含参数
				//登录请求特定格式参数构建
				JSONObject jsonObject = new JSONObject();
				// If a put throws, the exception is only printed and the keys added so far are
				// still serialized and sent below.
				try {
					jsonObject.put("phonename","i500");
					jsonObject.put("phonemac","00:00:00:00");
					jsonObject.put("phoneimei","123456789");
					jsonObject.put("phoneimsi","123456789");
					jsonObject.put("phonenos", "0");
					jsonObject.put("channel_id","91010000");
					jsonObject.put("subchannel_id","0");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The login parameters travel as one JSON string, not as separate fields.
				loginParams=jsonObject.toString();
				//登陆请求
				MideDorSDKCenter.getInstance().doSdkLogin(interfaceUrl,loginParams,new LoginCallback() {
			
					@Override
					public void onLoginResult(int resultCode,String resultMsg) {
						// The raw result code and message are concatenated straight after the
						// fixed prefix, with no separator.
						Toast.makeText(MainActivity.this, "9游登录"+resultCode+resultMsg, Toast.LENGTH_LONG).show();
					}

					// Account-switch results are ignored by this demo.
					@Override
					public void onChangeAccountResult(int resultCode, String msg) {
					}

				});
			}
		});
		
		//支付
		payBut.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startPay();
			}
		});
	}
	
	private void startPay(){
		Map<String, String> payRequestMap = new HashMap<String, String>();
		payRequestMap.put("notifyUrl", "http://game.example/api.php?action=Testpay&callbackinfo==4_-1");//游戏回调URL
		payRequestMap.put("reqFee", "2");//充值金额
		payRequestMap.put("tradeDesc", "2元优惠大礼包");
		payRequestMap.put("tradeName","2元优惠大礼包");
		payRequestMap.put("payerId","5302733");//游戏帐号
		payRequestMap.put("privateField","10000000000");
		// The order id is the current millisecond clock as a string, so each tap gets a new id
		// unless two taps fall in the same millisecond.
		payRequestMap.put("tradeId",System.currentTimeMillis()+"");//订单号
		
		// The SDK overwrites its stored channel only when this value is non-empty, and it parses
		// payMode with Integer.parseInt, so payMode must be numeric.
		payRequestMap.put("channelId","81010000");
		payRequestMap.put("subChannelId","0");
		payRequestMap.put("payMode","2");

		//支付
		MideDorSDKCenter.getInstance().startPay(this,payRequestMap, new PayCallback() {

			@Override
			public void onPayCallback(int resultCode,int payType,String paymentInfo) {
				// Each known result code maps to a fixed message; 100 means the SMS was sent and
				// the charge is still pending, not that payment finished.
				if(0 == resultCode){
					// getPayType returns a name only for 76, so any other pay type shows an empty
					// name after the colon.
					Toast.makeText(MainActivity.this,
							"支付成功:支付类型:"+MideDorSDKCenter.getInstance().getPayType(payType), Toast.LENGTH_SHORT)
							.show();
				}else if(100==resultCode){
					Toast.makeText(MainActivity.this,
							"短信发送成功,等待扣费中", Toast.LENGTH_SHORT)
							.show();
				}else if(1==resultCode){
					Toast.makeText(MainActivity.this,
						"支付失败", Toast.LENGTH_SHORT)
						.show();
				}else if(-999==resultCode){
					Toast.makeText(MainActivity.this,
						"用户取消支付", Toast.LENGTH_SHORT)
						.show();
				}else if(-1==resultCode){
					Toast.makeText(MainActivity.this,
						"发送请求不成功", Toast.LENGTH_SHORT)
						.show();
				}else if(-2==resultCode){
					Toast.makeText(MainActivity.this,
						"服务器正忙,请稍后.", Toast.LENGTH_SHORT)
						.show();
				}else if(-3==resultCode){
					Toast.makeText(MainActivity.this,
						"支付请求参数错误", Toast.LENGTH_SHORT)
						.show();
				}else{
					// Any code not listed above falls back to showing the SDK's paymentInfo text.
					Toast.makeText(MainActivity.this,
							paymentInfo, Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
	}

	/*
	 返回键交给系统处理，所有按键事件都视为已消费
	 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the back key reaches the default handling, which normally finishes the Activity;
    	// returning true for every key marks all other keys as consumed, so they never get default
    	// behaviour.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		super.onKeyDown(keyCode, event);
		} 
		return true;
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
