/*
 * Contract for a chat screen: set up for a teacher, load and send messages, and release the
 * database.
 */
package app.chat.messages;

import app.session.SessionContract;

public interface ChatContract extends SessionContract
{
  void initChat(String paramString);

  void loadMessages(String paramString, ChatListView view);

  void releaseDatabase();

  void sendMessage(String paramString1, String paramString2, ChatListView view);
}
