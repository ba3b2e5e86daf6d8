/*
 * Saves a chat message through IMMessageDao and, when needed, first inserts an empty time-marker
 * row. A marker is added when the gap since the latest stored message reaches three minutes, or
 * when the stored count is at 10 in a cycle of 11. The caller gets back the inserted rows in
 * order, with any marker ahead of the message.
 */
package com.taldedex.chess.manager;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.util.CommonLog;

import java.util.ArrayList;

public class MessageSave {

	IMMessageDao dao;
	CommonLog commonLog = new  CommonLog();
	public MessageSave() {
		dao = new IMMessageDao(TDApplication.getContext());
	}
	
	/**
	 * 保存消息 , 如果离上次消息超过3分钟就先保存一条时间提示消息 ,（或消息数每满11条 , 保存时间提示消息）
	 * 
	 * @param newMessage
	 * @param sendTime
	 * @return
	 */
	public ArrayList<IMMessage2> saveMessage(IMMessage2 newMessage , long sendTime){
		ArrayList<IMMessage2> temp = new ArrayList<IMMessage2>(); 
		// The latest stored row is the reference point. No marker is added when it is null, is a
		// system notice, has a zero time, or has a -1 sender or receiver.
		IMMessage2 firstMsg = dao.getLastMsg();
		if(firstMsg != null && !firstMsg.getMsgType().equals(""+IMMessageProto.MsgType.SYS_NOTICE.getNumber())){
			long firstMsgTime = firstMsg.getTime();
			if(firstMsgTime != 0  && firstMsg.getSenderId() != -1 && firstMsg.getReceiverId() != -1){
				// Integer division floors to whole minutes: a 200000 ms gap gives 3 and adds a
				// marker, while 179999 ms gives 2.
				long s = (sendTime - firstMsgTime)/1000/60; // 分钟
				// The count is read before either insert, so with 10 stored rows (10 % 11 == 10)
				// the marker and the message bring it to 12.
				if(s >= 3  || dao.getCount() % 11 == 10 ){   // 超过3分钟 , 或消息数每满11条
					//需要保存一条时间提示消息
					IMMessage2 timeMessage = new IMMessage2();
					timeMessage.setUserId(newMessage.getUserId());
					timeMessage.setSenderId(newMessage.getSenderId());
					timeMessage.setSenderName("");
					timeMessage.setReceiverId(newMessage.getReceiverId());
					timeMessage.setReceiverName("");
					timeMessage.setMsgType(newMessage.getMsgType());
					timeMessage.setChatType("");
					timeMessage.setBody("");
					// Only the time and the participant ids carry data; the text fields are blank
					// and the second is -1.
					timeMessage.setSecond(-1);
					timeMessage.setVoiceUrl("");
					timeMessage.setTime(sendTime); // 使用 发送 该消息的时间
					
					dao.insert(timeMessage);
					
					commonLog.i("插入——时间消息");
					temp.add(timeMessage);
				}
			}
			
		}
		
		temp.add(newMessage);
		long in = dao.insert(newMessage);
		commonLog.i("插入："+in);
		return temp;
	}
}
