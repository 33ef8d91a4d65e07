/*
 * Runs Android runtime permission requests through one shared singleton. Each easy* entry point
 * stores the caller's PermissionConstants and listener in the shared fields. It then shows an
 * explanation dialog, reports an already granted set, or calls ActivityCompat.requestPermissions
 * with one of three request codes. The activity must pass its permission results to
 * onPermissionsResult, which judges each permission family and, on denial, may show a dialog
 * leading to the app's system settings page. Returning from settings goes through
 * onActivityResult, which re-checks using matching rules. Because the state is shared, a new
 * request replaces the listener of any request still waiting.
 */
package com.quariria.util.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.quariria.R
import com.quariria.ui.base.BaseActivity
import com.quariria.ui.dialog.ContractPermissionDialog
import com.quariria.ui.dialog.PermissionDialog
import com.quariria.ui.dialog.PermissionDialogNavigator
import com.quariria.util.FlavorString
import com.quariria.util.ResultObserver

object PermissionUtil {
	/**
	 * onPermissionsResult matches these request codes to pick which denial dialog to show.
	 */
	const val REQUEST_PERMISSION_RESULT_CODE = 1234				// 버전별 권한
	const val REQUEST_CONTRACT_PERMISSION_RESULT_CODE = 1235	// 연락처
	const val REQUEST_GALLERY_PERMISSION_RESULT_CODE = 1236		// 갤러리
	const val IS_CHECKED = "isChecked"

	/**
	 * These are set by every entry point and read when results arrive later. The listener is
	 * cleared after each notification, while the constants stay until clear().
	 */
	private var mPermissionConstants: PermissionConstants? = null
	private var mPermissionListener: PermissionListener? = null

	/**
	 * The rationale dialog appears only if some permission needs a rationale and isShowDialog is
	 * true. Its only action opens the settings screen, and the result is judged by
	 * onActivityResult. Otherwise an all-granted set notifies at once and anything else goes to
	 * the system prompt.
	 */
	fun easyPermission(activity: Activity, permissionConstants: PermissionConstants, permissionListener: PermissionListener?, isShowDialog: Boolean = true) {
		mPermissionListener = permissionListener
		mPermissionConstants = permissionConstants

		val permissions = permissionConstants.getPermissions()

		// 권한 설명이 필요한 경우 (설명 UI)
		if (shouldShowRequestPermissionRationale(activity, permissions).and(isShowDialog)) {
			val permissionDesc = permissionConstants.getPermissionDesc()

			PermissionDialog(
				activity = activity,
				title = permissionDesc.title,
				message = permissionDesc.message,
				leftButtonId = null,
				rightButtonId = R.string.common_setting,
				navigator = object : PermissionDialogNavigator {
					override fun onClickLeftButton(id: Int) {
						onPermissionDenied()
					}
					override fun onClickRightButton(id: Int) {
						val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
							.setData(Uri.parse("package:${activity.packageName}"))
						(activity as BaseActivity<*>).observer.startActivity(intent) { onActivityResult(activity) }
					}
				}
			)
				.show()
		}
		else {
			// 권한 검사 (manifest에 등록된 권한)
			if (checkPermissions(activity, permissions)) onPermissionGranted()
			else ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION_RESULT_CODE)
		}
	}

	/**
	 * If a rationale is needed and isShowDialog is false, the system prompt is requested directly
	 * without first checking the grant state.
	 */
	fun easyContractPermission(activity: Activity, permissionConstants: PermissionConstants, permissionListener: PermissionListener?, isShowDialog: Boolean = true) {
		mPermissionListener = permissionListener
		mPermissionConstants = permissionConstants

		val permissions = permissionConstants.getPermissions()

		// 권한 설명이 필요한 경우 (설명 UI)
		if (shouldShowRequestPermissionRationale(activity, permissions)) {
			if (isShowDialog) {
				val permissionDesc = permissionConstants.getPermissionDesc()

				ContractPermissionDialog(
					activity = activity,
					title = permissionDesc.title,
					message = permissionDesc.message,
					leftButtonId = R.string.permission_contract_later,
					rightButtonId = R.string.permission_contract_use,
					navigator = object : PermissionDialogNavigator {
						override fun onClickLeftButton(id: Int) {
							onPermissionDenied()
						}
						override fun onClickRightButton(id: Int) {
							// Unlike easyPermission, accepting the rationale re-asks the system
							// prompt instead of opening settings.
							ActivityCompat.requestPermissions(activity, permissions, REQUEST_CONTRACT_PERMISSION_RESULT_CODE)
						}
					}
				)
					.show()
			}
			else {
				ActivityCompat.requestPermissions(activity, permissions, REQUEST_CONTRACT_PERMISSION_RESULT_CODE)
			}
		}
		else {
			// 권한 검사 (manifest에 등록된 권한)
			if (checkPermissions(activity, permissions)) onPermissionGranted()
			else ActivityCompat.requestPermissions(activity, permissions, REQUEST_CONTRACT_PERMISSION_RESULT_CODE)
		}
	}

	/**
	 * Follows the same flow as the contact variant, but the grant check uses
	 * checkGalleryPermission and results use the gallery request code.
	 */
	fun easyGalleryPermission(activity: Activity, permissionConstants: PermissionConstants, permissionListener: PermissionListener?, isShowDialog: Boolean = true) {
		mPermissionListener = permissionListener
		mPermissionConstants = permissionConstants

		val permissions = permissionConstants.getPermissions()

		// 갤러리 권한 설명이 필요한 경우 (설명 UI)
		if (shouldShowRequestPermissionRationaleForGallery(activity, permissions)) {
			if (isShowDialog) {
				val permissionDesc = permissionConstants.getPermissionDesc()

				PermissionDialog(
					activity = activity,
					title = permissionDesc.title,
					message = permissionDesc.message,
					leftButtonId = R.string.permission_contract_later,
					rightButtonId = R.string.permission_contract_use,
					navigator = object : PermissionDialogNavigator {
						override fun onClickLeftButton(id: Int) {
							onPermissionDenied()
						}
						override fun onClickRightButton(id: Int) {
							ActivityCompat.requestPermissions(activity, permissions, REQUEST_GALLERY_PERMISSION_RESULT_CODE)
						}
					}
				)
					.show()
			}
			else {
				ActivityCompat.requestPermissions(activity, permissions, REQUEST_GALLERY_PERMISSION_RESULT_CODE)
			}
		}
		else {
			// 권한 검사 (manifest에 등록된 권한)
			if (checkGalleryPermission(activity, permissions)) onPermissionGranted()
			else ActivityCompat.requestPermissions(activity, permissions, REQUEST_GALLERY_PERMISSION_RESULT_CODE)
		}
	}


	/**
	 * 권한 설명 필요 여부 확인
	 */
	private fun shouldShowRequestPermissionRationale(activity: Activity, permissions: Array<String>): Boolean {
		// True if any entry needs a rationale. For example, [A, B] with only B flagged gives true,
		// and an empty array gives false.
		var requirePermission = false

		permissions.forEach {
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
				requirePermission = true
			}
		}

		return requirePermission
	}


	/**
	 * 갤러리 권한 설명 필요 여부 확인
	 */
	private fun shouldShowRequestPermissionRationaleForGallery(activity: Activity, permissions: Array<String>): Boolean {
		var requirePermission = false
		val permissionList: MutableList<String> = mutableListOf()

		permissions.forEach {
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
				permissionList.add(it)
				requirePermission = true
			}
		}

		return requirePermission
	}


	/**
	 * 권한 검사
	 */
	fun checkPermissions(context: Context, permissions: Array<String>): Boolean {
		// Every entry must be granted, so an empty array returns true.
		var result = true

		permissions.forEach {
			if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
				result = false
			}
		}

		return result
	}


	/**
	 * 요청필요한 권한만 체크
	 */
	fun checkEachPermissions(context: Context, permissions: Map<String, Array<String>>): Map<String, Array<String>> {
		// Keeps only the denied permissions in each named group and drops groups that are fully
		// granted. For example, {cam:[CAMERA], loc:[FINE, COARSE]} with CAMERA and COARSE granted
		// gives {loc:[FINE]}.
		val result: MutableMap<String, Array<String>> = mutableMapOf()

		permissions.toList().forEach {
			val list: MutableList<String> = mutableListOf()
			it.second.forEach { permission ->
				if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					list.add(permission)
				}
			}

			if (list.isNotEmpty()) result[it.first] = list.toTypedArray()
		}

		// Side effect: PermissionVersionOption reads this map afterwards.
		PermissionVersionOption.needPermissionMap = result

		return result
	}

	/**
	 * 갤러리 권한 검사
	 */
	private fun checkGalleryPermission(context: Context, permissions: Array<String>): Boolean {
		var result = true
		val list: MutableList<String> = mutableListOf()

		permissions.forEach {
			if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
				result = false
				list.add(it)
			}
		}

		// On API 34 and above, the set passes unless CAMERA is denied or two or more permissions
		// are denied. For example, [IMAGES, VIDEO, USER_SELECTED] with only USER_SELECTED granted
		// leaves two denied, so it returns false. Below 34, every permission must be granted.
		return if (Build.VERSION.SDK_INT >= 34) {
			if (list.contains(Manifest.permission.CAMERA)) false
			else if (list.size >= 2) false
			else true
		}
		else result
	}

	/**
	 * 각 permission 수락받기
	 */
	fun onGoPermissionSetting(
		activity: Activity,
		permissionConstants: PermissionConstants,
		permissionListener: PermissionListener,
		observer: ResultObserver,
		title: String
	) {
		mPermissionConstants = permissionConstants
		mPermissionListener = permissionListener

		// Title and message take their arguments from PermissionVersionOption.
		// setCancelable(false) stops back or outside taps from closing the dialog without a button
		// callback.
		PermissionDialog(
			activity = activity,
			title = FlavorString(
				R.string.permission_title,
				arrayOf(PermissionVersionOption.getRequestTitle),
				intArrayOf()
			),
			message = FlavorString(
				R.string.permission_each_msg,
				arrayOf(title, PermissionVersionOption.getNeedEachPermissions),
				intArrayOf()
			),
			leftButtonId = null,
			rightButtonId = R.string.common_setting,
			navigator = object : PermissionDialogNavigator {
				override fun onClickLeftButton(id: Int) {
					onPermissionDenied()
				}
				override fun onClickRightButton(id: Int) {
					val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
						.setData(Uri.parse("package:${activity.packageName}"))
					observer.startActivity(intent) { onActivityResult(activity) }
				}
			}
		)
			.apply { setCancelable(false) }
			.show()
	}

	/**
	 * permission 결과 값
	 */
	fun onPermissionsResult(
		activity: Activity,
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray,
		observer: ResultObserver
	) {
		// All three denial dialogs share this navigator. Its settings button hands the final
		// decision to onActivityResult.
		val navigator = object : PermissionDialogNavigator {
			override fun onClickLeftButton(id: Int) {
				onPermissionDenied()
			}
			override fun onClickRightButton(id: Int) {
				val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
					.setData(Uri.parse("package:${activity.packageName}"))
				observer.startActivity(intent) { onActivityResult(activity) }
			}
		}

		// The lambda is invoked at once so the when can produce a single grant decision.
		val bool: Boolean = {
			when {
				// 위치 권한은 하나라도 허용되면 허용
				permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> grantResults.contains(PackageManager.PERMISSION_GRANTED)

				// 안드14부터 갤러리 권한 특이 케이스
				permissions.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> {
					// Empty results, as from an interrupted request, count as denied.
					var result = grantResults.isNotEmpty()

					val photoIdx = permissions.indexOf(Manifest.permission.READ_MEDIA_IMAGES)
					val videoIdx = permissions.indexOf(Manifest.permission.READ_MEDIA_VIDEO)
					val albumIdx = permissions.indexOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

					grantResults.forEachIndexed { idx, int ->
						if (int == PackageManager.PERMISSION_DENIED) {
							// A denied IMAGES or VIDEO is accepted when USER_SELECTED is granted,
							// and any other denial fails. For example, [DENIED, DENIED, GRANTED]
							// for [IMAGES, VIDEO, USER_SELECTED] gives true.
							if (idx == photoIdx || idx == videoIdx) {
								if (grantResults[albumIdx] != PackageManager.PERMISSION_GRANTED) {
									result = false
								}
							}
							else result = false
						}
					}

					result
				}

				else -> {
					// Every result must be granted, and an empty array counts as denied.
					var result = grantResults.isNotEmpty()
					grantResults.forEach { if (it != PackageManager.PERMISSION_GRANTED) result = false }
					result
				}
			}
		}.invoke()

		if (bool) onPermissionGranted()
		else {
			// If the constants were cleared or there is no denied title that passes isValidate,
			// the listener is told of the denial without any dialog.
			val desc = mPermissionConstants?.getPermissionDesc()

			// 거부 메세지가 없는 경우 거부 콜백
			if (desc?.deniedTitle?.isValidate()?.not() ?: true) onPermissionDenied()
			else {
				// For any other request code no dialog is shown and the listener stays pending.
				when (requestCode) {
					REQUEST_PERMISSION_RESULT_CODE -> {
						PermissionDialog(
							activity = activity,
							title = desc!!.deniedTitle!!,
							message = desc.deniedMessage,
							leftButtonId = null,
							rightButtonId = R.string.common_setting,
							navigator = navigator
						)
							.show()
					}

					REQUEST_CONTRACT_PERMISSION_RESULT_CODE -> {
						// The left button here calls onPermissionDenied, while the right one opens
						// settings.
						ContractPermissionDialog(
							activity = activity,
							title = desc!!.deniedTitle!!,
							message = desc.deniedMessage,
							leftButtonId = R.string.permission_contract_later,
							rightButtonId = R.string.common_setting,
							navigator = navigator
						)
							.show()
					}

					REQUEST_GALLERY_PERMISSION_RESULT_CODE -> {
						PermissionDialog(
							activity = activity,
							title = desc!!.deniedTitle!!,
							message = desc.deniedMessage,
							leftButtonId = R.string.permission_contract_later,
							rightButtonId = R.string.common_setting,
							navigator = navigator
						)
							.show()
					}
				}
			}
		}
	}


	/**
	 * 설정창 이동 후 권한 확인
	 */
	fun onActivityResult(activity: Activity) {
		// 권한 동의
		if (mPermissionConstants?.let { checkSettingPermissions(activity, it.getPermissions()) } == true) {
			// If clear() ran, the let yields null, which is not true, so the denial branch runs.
			onPermissionGranted()
		}
		// 권한 비동의
		else {
			onPermissionDenied()
		}
	}


	/**
	 * 설정창 복귀 시 권한 결과와 같은 기준으로 확인
	 */
	private fun checkSettingPermissions(activity: Activity, permissions: Array<String>): Boolean {
		// Reads the current grant state instead of result arrays but keeps onPermissionsResult's
		// rules. Any location grant passes, IMAGES or VIDEO is excused by a granted USER_SELECTED,
		// and otherwise all must be granted.
		val granted = permissions.filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
		return when {
			permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> granted.isNotEmpty()
			permissions.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> permissions.all {
				it in granted || ((it == Manifest.permission.READ_MEDIA_IMAGES || it == Manifest.permission.READ_MEDIA_VIDEO) &&
					Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED in granted)
			}
			else -> granted.size == permissions.size
		}
	}


	/**
	 * The listener is nulled after it fires, so a repeated result or settings return does not
	 * notify it a second time.
	 */
	private fun onPermissionGranted() {
		mPermissionListener?.onPermissionGranted()
		mPermissionListener = null
	}

	internal fun onPermissionDenied() {
		mPermissionListener?.onPermissionDenied()
		mPermissionListener = null
	}


	/**
	 * After this, later results or settings returns notify nobody.
	 */
	fun clear() {
		mPermissionConstants = null
		mPermissionListener = null
	}
}
