/*
 * Presenter for a scan-to-unlock screen. It sends hire and lookup requests through the contract
 * model and turns each reply into a view callback, a toast or a jump to another activity. Every
 * request is bound to the activity with the ONDESTORY bind transformer and subscribed with an
 * RxLoadingObservable, whose onDingSuccess and onDingFailure overrides hold the outcome handling.
 * The pile-lock and moped hire paths share handlerOtherStatus, which maps non-zero status codes to
 * screens or messages. The N2 path calls initBizInfo after a lock opens.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.os.Bundle;
import android.util.Log;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import javax.inject.Inject;

public class CaptureElectricPresenter  extends BasePresenter<CaptureElectricContract.Model,CaptureElectricContract.View>{


	/**
	 * Set by the members injector after the constructor returns, so it is still null inside the
	 * constructor and is only usable from later calls such as initBizInfo.
	 */
	@Inject
	BikecaWebAPIContext mBikecaWebAPIContext;
	@Inject
	CaService mCaService;

	/**
	 * The model and view come in through the constructor; the two field injections follow
	 * afterwards.
	 */
	@Inject
	public CaptureElectricPresenter(CaptureElectricContract.Model mModel, CaptureElectricContract.View mView) {
		super(mModel, mView);
	}

	public void getRetGetOrder(String bikeId , String custId , String lat, String lng ,String devSrc) {
		// The stored user token is fetched again on every call rather than kept in a field.
		mModel.getRetGetOrder(UserTokenManager.getToken(),bikeId,custId,lat,lng,devSrc)
				.compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
				.subscribe(new RxLoadingObservable<RetThirdPartyHireRequest>(getActivity(),R.string.openLock) {
					@Override
					public void onDingSuccess(RetThirdPartyHireRequest requestL) {
						String reqStatus = requestL.getReqStatus();
						// Any of 40001, 40002 or 40003 sends the user to ErrorPrompt with
						// hLockType "6" and the server message. Every other status, including
						// null, takes the success branch.
						if("40001".equals(reqStatus) || "40002".equals(reqStatus) || "40003".equals(reqStatus)){
							Bundle bundle = new Bundle();
							bundle.putString("hLockType","6");
							bundle.putString("hintMessage",requestL.getRetmsg());
							getActivity().jumpActivity(ErrorPrompt.class,bundle);
						}else{
							mView.rentBikeSuccess(requestL);
						}
					}

					@Override
					public void onDingFailure(RetThirdPartyHireRequest requestRet) {
						// Failure only passes the server's retmsg to the view; no navigation
						// happens.
						mView.hintMessage(requestRet.getRetmsg());
					}

				});
	}

	public void getBikeInfo(String bikeId) {
		mModel.getBikeinfo(bikeId).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
				.subscribe(new RxLoadingObservable<RetGetBike>(getActivity(),R.string.loadingHint) {
					@Override
					public void onDingSuccess(RetGetBike requestRet) {
						// The whole reply object goes to the view unchanged.
						mView.getBikeInfoSuccess(requestRet);
					}

					@Override
					public void onDingFailure(RetGetBike requestRet) {
						mView.hintMessage(requestRet.getRetmsg());
					}

				});
	}


	/**
	 * bizType goes straight to the model; on success the view gets only getData, not the wrapper.
	 */
	public void getBike(String bizType) {
		mModel.getBike(bizType).compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
				.subscribe(new RxLoadingObservable<RetGetBikes>(getActivity(),R.string.loadingHint) {
					@Override
					public void onDingSuccess(RetGetBikes requestRet) {
						mView.getBikeSuccess(requestRet.getData());
					}

					@Override
					public void onDingFailure(RetGetBikes requestRet) {
						mView.hintMessage(requestRet.getRetmsg());
					}
				});
	}


	//开单车锁接口 ------------------------------------------

	public void initBizInfo() {
		// Passes the two injected fields to the inherited two-argument overload, so it must run
		// only after the members injector has filled them.
		this.initBizInfo(mBikecaWebAPIContext,mCaService);
	}

	/**
	 * 开桩端锁
	 * @param pileId 桩Id
	 * @param pileLockId 锁Id
	 * @param token token
	 */
	public void rentPileBike(String pileId, String pileLockId , String token) {
		// The literals "1" and "0" are fixed arguments of the pile hire request, and the stored
		// user token is sent alongside the caller's token argument.
		mModel.rentPileBike(pileId,pileLockId,token, "1", "0", UserTokenManager.getToken())
			.compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
			.subscribe(new RxLoadingObservable<RetRequest>(getActivity()){

				@Override
				public void onDingSuccess(RetRequest requestRet) {

					// Despite its name, this local holds getReqStatus; the separate getBizStatus
					// value is what the view receives when this local is "0".
					String bizStatus = requestRet.getReqStatus();
					// A retcode other than "0" toasts and stops before any status is examined, so
					// status handling runs only on replies with retcode "0".
					if (!"0".equals(requestRet.getRetcode())){
						getActivity().toastMessage(requestRet.getRetmsg());
						return;
					}
					//没有数值
					if (AppUtil.isEmpty(bizStatus)){
						Bundle bundle = new Bundle();
						bundle.putString("hintMessage",requestRet.getRetmsg());
						getActivity().jumpActivity(ErrorPrompt.class,bundle);
						getActivity().finish();
						return;
					}
					String operId = requestRet.getOperId();
					// operId is cached under "operId" only when it is non-empty and longer than
					// nine characters; a shorter value leaves any earlier cached entry in place.
					if (!AppUtil.isEmpty(operId) && operId.length() > 9) mACache.put("operId",operId);
					if ("0".equals(bizStatus)){
						mView.successRentPileBike(requestRet.getBizStatus());
					}else{
						handlerOtherStatus(bizStatus);
					}
				}

				@Override
				public void onDingFailure(RetRequest requestRet) {
					// Failures and errors are only logged under the capture_dev tag, and neither
					// override calls the superclass handler.
					Log.d("capture_dev", "onDingFailure: ");
				}

				@Override
				public void onDingError(Throwable e) {
					Log.d("capture_dev", "onDingError: ");

				}
			});
	}

	/**
	 * Maps a non-zero status to a destination: 1009 opens InputPhoneActivity, 1005 shows a toast
	 * and opens RouteRecordActivity, 1001 and 1002 just close the screen, and anything else opens
	 * ErrorPrompt with a message. Every branch except the last finishes the current activity.
	 * bizStatus must be non-null, because the 1001 check calls equals on it.
	 */
	private void handlerOtherStatus(String bizStatus) {
		if ("1009".equals(bizStatus)){
			getActivity().jumpActivity(InputPhoneActivity.class);
			getActivity().finish();
		}else if ("1005".equals(bizStatus)){
			getActivity().toastMessage(R.string.firstPayRouteMoney);
			getActivity().jumpActivity(RouteRecordActivity.class);
			getActivity().finish();
		}else if(bizStatus.equals("1001") || bizStatus.equals("1002")){
			getActivity().finish();
		}else{

			Bundle bundle = new Bundle();
			//服务器繁忙
			String hintMessage = getStringFromRes(R.string.serverBusy);
			switch (bizStatus){
				case "2003":
					hintMessage = getStringFromRes(R.string.openLockFailureTryOther);
					break;
				case "2006":
					hintMessage = getStringFromRes(R.string.notExistPark);
					break;
				case "2007":
					hintMessage = getStringFromRes(R.string.serviceNoParkTryOther);
					break;
				case "2009":
					hintMessage = getStringFromRes(R.string.notServiceTime);
					break;
				case "2005":
					hintMessage = getStringFromRes(R.string.notFindCity);
					break;
				// Five codes share one message; for example "2008" lands here and sets
				// tryOtherPark.
				case "108":
				case "109":
				case "2008":
				case "2000":
				case "2002":
					hintMessage = getStringFromRes(R.string.tryOtherPark);
					break;
				case "2004":
					hintMessage = getStringFromRes(R.string.notLineTryOther);
					break;
				case "1004":
					hintMessage = getStringFromRes(R.string.alreadyRent);
					break;
				default:
					break;
			}
			bundle.putString("hintMessage",hintMessage);
			getActivity().jumpActivity(ErrorPrompt.class,bundle);
		}
	}

	/**
	 * 租助力车
	 */
	public void rentMopedBike(String macId,String deviceId, String pileLat, String pileLng) {
		mModel.rentMopedBike(macId,deviceId,pileLat,pileLng,UserTokenManager.getToken())
				.compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
				.subscribe(new RxLoadingObservable<RetMopedRequest>(getActivity()){
					@Override
					public void onDingSuccess(RetMopedRequest requestRet) {

						// On this path bizStatus must equal "1003" before anything else happens,
						// and reqStatus carries the outcome code that goes to handlerOtherStatus.
						String bizStatus = requestRet.getBizStatus();
						String reqStatus = requestRet.getReqStatus();
						// Any other bizStatus, including null, shows a toast and closes the
						// screen.
						if(!"1003".equals(bizStatus)){
							getActivity().toastMessage(requestRet.getRetmsg());
							getActivity().finish();
							return;
						}else if(AppUtil.isEmpty(reqStatus)){
							Bundle bundle = new Bundle();
							bundle.putString("hintMessage",requestRet.getRetmsg());
							getActivity().jumpActivity(ErrorPrompt.class,bundle);
							getActivity().finish();
							return;
						}
						if ("0".equals(reqStatus)){
							// The view receives bizStatus, which is always "1003" at this point.
							mView.successRentPileBike(bizStatus);
						}else{
							handlerOtherStatus(reqStatus);
						}
					}

					// The failure and error overrides are empty and do not call the superclass, so
					// these outcomes produce nothing visible from this method.
					@Override
					public void onDingFailure(RetMopedRequest requestRet) {

					}

					@Override
					public void onDingError(Throwable e) {
					}
				});
	}

	/**
	 * N2开单车锁
	 * @param bikeId
	 * @param data
	 * @param lat
	 * @param lng
	 * @param cityCode
	 * @param adCode
	 */
	public void getN2Request(String bikeId,String data,String lat,String lng, String cityCode , String adCode) {
		// The app version from AppUtil is sent with the request. The model receives data before
		// bikeId, the reverse of this method's parameter order.
		mModel.rentN2Bike(data,bikeId,UserTokenManager.getToken(),lat,lng,cityCode,adCode,AppUtil.getVersion(getActivity()))
				.compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
				.subscribe(new RxLoadingObservable<RetIotHireRequest>(getActivity()){
					@Override
					public void onDingSuccess(RetIotHireRequest requestIotRet) {
						String bizStatus = requestIotRet.getBizStatus();
						String reqStatus = requestIotRet.getReqStatus();
						// A bizStatus other than "1003" only shows a toast; unlike the moped path,
						// the screen stays open.
						if(!"1003".equals(bizStatus)){
							getActivity().toastMessage(requestIotRet.getRetmsg());
							return;
						}else if(AppUtil.isEmpty(reqStatus)){
							Bundle bundle = new Bundle();
							bundle.putString("hintMessage",requestIotRet.getRetmsg());
							getActivity().jumpActivity(ErrorPrompt.class,bundle);
							getActivity().finish();
							return;
						}
						// Only 4000 or 4002 count as an opened lock: the view is told first, then
						// initBizInfo runs. Any other non-empty reqStatus shows ErrorPrompt and
						// closes the screen without going through handlerOtherStatus.
						if("4000".equals(reqStatus) || "4002".equals(reqStatus)){
							mView.openN2LockSuccess(bizStatus);
							initBizInfo();
						}else{
							Bundle bundle = new Bundle();
							bundle.putString("hintMessage",requestIotRet.getRetmsg());
							getActivity().jumpActivity(ErrorPrompt.class,bundle);
							getActivity().finish();
						}
					}

					@Override
					public void onDingFailure(RetIotHireRequest requestIotRet) {
						// Failure falls back to the loading observable's own handling, while
						// errors are swallowed by the empty override below.
						super.onDingFailure(requestIotRet);
					}

					@Override
					public void onDingError(Throwable e) {
					}
				});
	}
}
