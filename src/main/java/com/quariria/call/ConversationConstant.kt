package com.quariria.call

// 다음 outcall request 를 처리하기 위한 constants 값을 정의
object ConversationConstant {

    //==============================================================================================
    // intent extra key constants
    //==============================================================================================
    /**
     *
     * 기본 videotok 연결 데이터
     */
    const val EXTRA_CONVERSATION_ENTER_DATA = "extra_conversation_enter_data"

    /**
     *
     * quick lobby 에서 연결된 퀵 videotok 연결 데이터
     */
    const val EXTRA_QUICK_LOBBY_ENTER_DATA = "extra_quick_lobby_enter_data"


    /**
     *
     * 상대방과 끊기 기능
     */
    const val EXTRA_QUICK_END_CALL = "extra_quick_end_call"
    /**
     *
     * 전화를 걸었는지 flag
     */
    const val EXTRA_IS_CALLER = "extra_is_caller"

    /**
     *
     *  퀵 videotok 인지 구분하기 위한 key
     */
    const val EXTRA_IS_QUICK_VIDEO_TOK = "extra_is_quick_video_tok"

    //==============================================================================================
    // response action result after disconnect
    //==============================================================================================
    //----------------------------------------------------------------------------------------------
    // 발신자가 받지않고 취소한 경우 받게되는 결과
    //----------------------------------------------------------------------------------------------
    /** 정상 종료 */
    const val DEF_REJECT_CALLER_CANCEL = 0x01

    //----------------------------------------------------------------------------------------------
    // 발신자가 3분 이상 연결 음 도중 자동 종료 된 경우
    //----------------------------------------------------------------------------------------------
    /** 연결음 3회 이후 자동 종료 */
    const val DEF_REJECT_CALLER_AUTO_CANCEL = 0x02

    //----------------------------------------------------------------------------------------------
    // 수신자가 거절한 경우
    //----------------------------------------------------------------------------------------------
    /** 수신자 기기에서 취소 버튼을 누른경우 */
    const val DEF_REJECT_CALLEE_REFUSE = 0x03
    /** 수신자가 수신하지 않고 끊고난 이후 자동종료 */
    const val DEF_REJECT_CALLEE_AUTO_REFUSE = 0x04
    //----------------------------------------------------------------------------------------------
    // 기타 결과
    //----------------------------------------------------------------------------------------------
    /** 기타 사유 ( send outcall 실패 )*/
    const val DEF_REJECT_ETC = 0x05

    //----------------------------------------------------------------------------------------------
    // report 관련
    // 1. 영상온캠 입장 시, 상대 아이디가 report 가 있을 경우, 입장은 가능하나 연결음 시작하면 3회 이후 자동으로 종료
    // 2. report 대상이 다른 모드로 접속시도
    //----------------------------------------------------------------------------------------------
    /** report 먹인 상대 삐용삐용 */
    const val EF_REJECT_CALLEE_BLOCK = 0x06

    //----------------------------------------------------------------------------------------------
    // 일반 videotok <-> 2 user videotok 변경 or 여부 체크.
    // 하나의 영상온캠방을 joinVtokRoom 을 여러개 호출 하면 churl 에러 발생.
    // 그래서 영상온캠 enter 시, 해당 게스트가 다른 영상온캠에 입장한 상태인지 체크여부 필터링
    //----------------------------------------------------------------------------------------------
    /** "videotok and 2user videotok switching error. end call" */
    const val DEF_REJECT_VIDEO_USER_DIFF = 0x07

    /**
     * Result codes run from 0x01 to 0x08 without gaps, and that includes EF_REJECT_CALLEE_BLOCK
     * despite its prefix. Each value must stay distinct so one disconnect result maps to exactly
     * one case.
     */
    const val DEF_REJECT_VIDEO_FULL = 0x08

}
